package com.fenvenor.android;

public final class R {
    private R() {
    }

    public static final class attr {
        /**
         * background color of this MsgView
         */
        public static int mv_backgroundColor = 0x7f0303b4;
        /**
         * corner radius of this MsgView
         */
        public static int mv_cornerRadius = 0x7f0303b5;
        public static int mv_isRadiusHalfHeight = 0x7f0303b6;
        public static int mv_isWidthHeightEqual = 0x7f0303b7;
        /**
         * stroke color of this MsgView
         */
        public static int mv_strokeColor = 0x7f0303b8;
        /**
         * stroke width of this MsgView
         */
        public static int mv_strokeWidth = 0x7f0303b9;
        public static int tl_bar_color = 0x7f0305d4;
        public static int tl_bar_stroke_color = 0x7f0305d5;
        public static int tl_bar_stroke_width = 0x7f0305d6;
        public static int tl_divider_color = 0x7f0305d7;
        public static int tl_divider_padding = 0x7f0305d8;
        public static int tl_divider_width = 0x7f0305d9;
        /**
         * 设置是否显示tab的图标，以及图标相对于标题的方位
         */
        public static int tl_iconGravity = 0x7f0305da;
        public static int tl_iconHeight = 0x7f0305db;
        public static int tl_iconMargin = 0x7f0305dc;
        public static int tl_iconVisible = 0x7f0305dd;
        public static int tl_iconWidth = 0x7f0305de;
        public static int tl_indicator_anim_duration = 0x7f0305df;
        public static int tl_indicator_anim_enable = 0x7f0305e0;
        public static int tl_indicator_bounce_enable = 0x7f0305e1;
        public static int tl_indicator_color = 0x7f0305e2;
        public static int tl_indicator_corner_radius = 0x7f0305e3;
        public static int tl_indicator_gravity = 0x7f0305e4;
        public static int tl_indicator_height = 0x7f0305e5;
        public static int tl_indicator_margin_bottom = 0x7f0305e6;
        public static int tl_indicator_margin_left = 0x7f0305e7;
        public static int tl_indicator_margin_right = 0x7f0305e8;
        public static int tl_indicator_margin_top = 0x7f0305e9;
        public static int tl_indicator_style = 0x7f0305ea;
        public static int tl_indicator_width = 0x7f0305eb;
        public static int tl_indicator_width_equal_title = 0x7f0305ec;
        public static int tl_tab_padding = 0x7f0305ed;
        public static int tl_tab_space_equal = 0x7f0305ee;
        public static int tl_tab_width = 0x7f0305ef;
        public static int tl_textAllCaps = 0x7f0305f0;
        public static int tl_textBold = 0x7f0305f1;
        public static int tl_textSelectColor = 0x7f0305f2;
        public static int tl_textUnselectColor = 0x7f0305f3;
        public static int tl_textsize = 0x7f0305f4;
        public static int tl_underline_color = 0x7f0305f5;
        public static int tl_underline_gravity = 0x7f0305f6;
        public static int tl_underline_height = 0x7f0305f7;
    }

    public static final class color {
        // aliceblue:浅蓝色
        public static int aliceblue = 0x7f05001b;
        public static int antiquewhite = 0x7f05001e;
        public static int aqua = 0x7f05001f;
        public static int aquamarine = 0x7f050020;
        public static int azure = 0x7f050021;
        public static int beige = 0x7f050026;
        public static int bisque = 0x7f050028;
        public static int black = 0x7f050029;
        public static int black_light = 0x7f05002a;
        public static int blue = 0x7f05002b;
        public static int blueviolet = 0x7f05002c;
        public static int brown = 0x7f050033;
        public static int burlywood = 0x7f050034;
        public static int cadetblue = 0x7f050037;
        public static int chartreuse = 0x7f05003e;
        public static int chocolate = 0x7f05003f;
        public static int colorPrimary = 0x7f050040;
        public static int colorPrimaryDark = 0x7f050041;
        public static int color_33 = 0x7f050048;
        public static int color_3369e7 = 0x7f050049;
        public static int color_99 = 0x7f050058;
        public static int color_aa000000 = 0x7f05005d;
        public static int color_f2 = 0x7f050076;
        public static int color_ff0000 = 0x7f050081;
        public static int coral = 0x7f05008a;
        public static int cornflowerblue = 0x7f05008b;
        public static int cornsilk = 0x7f05008c;
        // 深红色
        public static int crimson = 0x7f05008d;
        public static int cyan = 0x7f05008e;
        // 深蓝色
        public static int darkblue = 0x7f050090;
        public static int darkcyan = 0x7f050091;
        // 暗金黄色
        public static int darkgoldenrod = 0x7f050092;
        public static int darkgray = 0x7f050093;
        // 深绿色
        public static int darkgreen = 0x7f050094;
        public static int darkgrey = 0x7f050095;
        // 暗黄褐色的
        public static int darkkhaki = 0x7f050096;
        public static int darkmagenta = 0x7f050097;
        // 深橄榄绿
        public static int darkolivegreen = 0x7f050098;
        public static int darkorange = 0x7f050099;
        public static int darkorchid = 0x7f05009a;
        public static int darkred = 0x7f05009b;
        public static int darksalmon = 0x7f05009c;
        public static int darkseagreen = 0x7f05009d;
        public static int darkslateblue = 0x7f05009e;
        public static int darkslategray = 0x7f05009f;
        public static int darkslategrey = 0x7f0500a0;
        public static int darkturquoise = 0x7f0500a1;
        public static int darkviolet = 0x7f0500a2;
        public static int deeppink = 0x7f0500a5;
        public static int deepskyblue = 0x7f0500a6;
        public static int default_sb_normal_color = 0x7f0500a8;
        public static int dimgray = 0x7f0500d3;
        public static int dimgrey = 0x7f0500d4;
        public static int dodgerblue = 0x7f0500d6;
        public static int firebrick = 0x7f0500db;
        public static int floralwhite = 0x7f0500dc;
        public static int forestgreen = 0x7f0500df;
        public static int fuchsia = 0x7f0500e0;
        public static int gainsboro = 0x7f0500e1;
        public static int ghostwhite = 0x7f0500e2;
        public static int gold = 0x7f0500e3;
        public static int goldenrod = 0x7f0500e4;
        public static int gray = 0x7f0500e5;
        public static int gray_stroke = 0x7f0500e6;
        public static int green = 0x7f0500e7;
        public static int greenyellow = 0x7f0500e8;
        public static int grey = 0x7f0500e9;
        public static int honeydew = 0x7f0500ec;
        public static int hotpink = 0x7f0500ed;
        public static int indianred = 0x7f0500fd;
        public static int indigo = 0x7f0500fe;
        public static int ivory = 0x7f0500ff;
        public static int khaki = 0x7f050100;
        //薰衣草
        public static int lavender = 0x7f050101;
        public static int lavenderblush = 0x7f050102;
        public static int lawngreen = 0x7f050103;
        public static int lemonchiffon = 0x7f050104;
        public static int lightblue = 0x7f050105;
        public static int lightcoral = 0x7f050106;
        public static int lightcyan = 0x7f050107;
        public static int lightgoldenrodyellow = 0x7f050108;
        public static int lightgray = 0x7f050109;
        public static int lightgreen = 0x7f05010a;
        public static int lightgrey = 0x7f05010b;
        public static int lightpink = 0x7f05010c;
        public static int lightsalmon = 0x7f05010d;
        public static int lightseagreen = 0x7f05010e;
        public static int lightskyblue = 0x7f05010f;
        public static int lightslategray = 0x7f050110;
        public static int lightslategrey = 0x7f050111;
        public static int lightsteelblue = 0x7f050112;
        public static int lightyellow = 0x7f050113;
        public static int lime = 0x7f050114;
        // 酸橙绿
        public static int limegreen = 0x7f050115;
        public static int line_color = 0x7f050116;
        // 亚麻色,一种比较淡的颜色
        public static int linen = 0x7f050117;
        public static int magenta = 0x7f0502cb;
        public static int maroon = 0x7f0502cc;
        // 中宝石绿
        public static int mediumaquamarine = 0x7f050371;
        public static int mediumblue = 0x7f050372;
        public static int mediumorchid = 0x7f050373;
        // 暗紫色
        public static int mediumpurple = 0x7f050374;
        // 暗海藻绿色
        public static int mediumseagreen = 0x7f050375;
        // 暗灰蓝色
        public static int mediumslateblue = 0x7f050376;
        // 适中的春天的绿色
        public static int mediumspringgreen = 0x7f050377;
        // 适中的绿宝石
        public static int mediumturquoise = 0x7f050378;
        // 适中的紫罗兰红
        public static int mediumvioletred = 0x7f050379;
        //深夜蓝
        public static int midnightblue = 0x7f05037a;
        // 薄荷乳白
        public static int mintcream = 0x7f05037b;
        // 浅玫瑰色
        public static int mistyrose = 0x7f05037c;
        public static int moccasin = 0x7f05037d;
        public static int navajowhite = 0x7f0503b5;
        public static int navy = 0x7f0503b6;
        //老白色
        public static int oldlace = 0x7f0503bf;
        public static int olive = 0x7f0503c0;
        public static int olivedrab = 0x7f0503c1;
        public static int orange = 0x7f0503c2;
        public static int orange_red = 0x7f0503c3;
        public static int orchid = 0x7f0503c4;
        public static int palegoldenrod = 0x7f0503c5;
        // 苍绿色
        public static int palegreen = 0x7f0503c6;
        public static int paleturquoise = 0x7f0503c7;
        public static int palevioletred = 0x7f0503c8;
        public static int papayawhip = 0x7f0503c9;
        public static int peachpuff = 0x7f0503ca;
        public static int peru = 0x7f0503cb;
        public static int pink = 0x7f0503cd;
        public static int plum = 0x7f0503ce;
        // 粉蓝
        public static int powderblue = 0x7f0503d0;
        public static int purple = 0x7f0503d9;
        // 褐玫瑰红
        public static int rosybrown = 0x7f0503dc;
        // 皇家蓝
        public static int royalblue = 0x7f0503dd;
        //  马鞍棕色
        public static int saddlebrown = 0x7f0503de;
        public static int salmon = 0x7f0503df;
        public static int sandybrown = 0x7f0503e0;
        //海贝壳
        public static int seaShell = 0x7f0503e1;
        public static int seagreen = 0x7f0503e2;
        public static int sienna = 0x7f0503e7;
        public static int silver = 0x7f0503e8;
        // 天蓝色
        public static int skyblue = 0x7f0503e9;
        // 石蓝色
        public static int slateblue = 0x7f0503ea;
        // 石板灰
        public static int slategray = 0x7f0503eb;
        public static int slategrey = 0x7f0503ec;
        // 雪白色
        public static int snow = 0x7f0503ed;
        // 春绿色
        public static int springgreen = 0x7f0503ee;
        public static int status_color = 0x7f0503ef;
        // 钢蓝
        public static int steelblue = 0x7f0503f0;
        public static int tan = 0x7f0503f7;

        public static int teal = 0x7f0503f8;
        public static int theme_text = 0x7f0503fe;
        // 蓟
        public static int thistle = 0x7f0503ff;
        public static int tomato = 0x7f050400;
        // 绿宝石
        public static int turquoise = 0x7f050403;
        public static int violet = 0x7f050404;
        public static int wheat = 0x7f050405;
        //白烟色
        public static int whitesmoke = 0x7f050407;
        public static int x_dialog_color = 0x7f050408;
        public static int x_dialog_txt_color = 0x7f050409;
        public static int yellow = 0x7f05040a;
    }

    public static final class drawable {
        public static int ic_follow_n = 0x7f070109;
        public static int ic_follow_s = 0x7f07010a;
        public static int ic_home_n = 0x7f07010b;
        public static int ic_home_s = 0x7f07010c;
        public static int ic_nearly_n = 0x7f070117;
        public static int ic_nearly_s = 0x7f070118;
        public static int ic_subscribe_n = 0x7f070121;
        public static int ic_subscribe_s = 0x7f070122;
        public static int ic_user_n = 0x7f070125;
        public static int ic_user_s = 0x7f070126;
    }

    public static final class id {
        public static int BLOCK = 0x7f080001;
        public static int BOTH = 0x7f080002;
        public static int BOTTOM = 0x7f080003;
        public static int LEFT = 0x7f08000c;
        public static int NONE = 0x7f080012;
        public static int NORMAL = 0x7f080013;
        public static int RIGHT = 0x7f080015;
        public static int SELECT = 0x7f080016;
        public static int TOP = 0x7f08001d;
        public static int TRIANGLE = 0x7f080020;
        public static int btn_go = 0x7f0800c3;
        public static int tab_main = 0x7f08045d;
        public static int vp_main = 0x7f08056e;
    }

    public static final class layout {
        public static int act_main = 0x7f0b0023;
        public static int act_simple_main = 0x7f0b002a;
    }

    public static final class mipmap {
        public static int bid_icon = 0x7f0e0000;
        // 公司图标
        public static int company_icon = 0x7f0e0002;
        public static int default_horizontal_pic = 0x7f0e000c;
        // 首页背景图片
        public static int home_bg = 0x7f0e000f;
        public static int home_text_bg = 0x7f0e0011;
        public static int ic_launcher = 0x7f0e001d;
        public static int ic_launcher_round = 0x7f0e001e;
        public static int icon_home_xfyy = 0x7f0e0034;
        // 搜索图标
        public static int icon_search = 0x7f0e0035;
        public static int message = 0x7f0e0041;
        // 项目图标
        public static int project_icon = 0x7f0e0047;
        public static int search_icon = 0x7f0e0049;
        public static int simple_main = 0x7f0e004b;
        // 招标图标
        public static int tender_icon = 0x7f0e004e;
    }

    public static final class string {
        public static int app_name = 0x7f11001e;
    }

    public static final class styleable {
        /**
         * Attributes that can be used with a CommonTabLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_divider_color com.fenvenor.android:tl_divider_color}</code></td><td>设置分割线的样式</td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_divider_padding com.fenvenor.android:tl_divider_padding}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_divider_width com.fenvenor.android:tl_divider_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_iconGravity com.fenvenor.android:tl_iconGravity}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_iconHeight com.fenvenor.android:tl_iconHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_iconMargin com.fenvenor.android:tl_iconMargin}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_iconVisible com.fenvenor.android:tl_iconVisible}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_iconWidth com.fenvenor.android:tl_iconWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_anim_duration com.fenvenor.android:tl_indicator_anim_duration}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_anim_enable com.fenvenor.android:tl_indicator_anim_enable}</code></td><td>设置指示器的样式</td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_bounce_enable com.fenvenor.android:tl_indicator_bounce_enable}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_color com.fenvenor.android:tl_indicator_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_corner_radius com.fenvenor.android:tl_indicator_corner_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_gravity com.fenvenor.android:tl_indicator_gravity}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_height com.fenvenor.android:tl_indicator_height}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_margin_bottom com.fenvenor.android:tl_indicator_margin_bottom}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_margin_left com.fenvenor.android:tl_indicator_margin_left}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_margin_right com.fenvenor.android:tl_indicator_margin_right}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_margin_top com.fenvenor.android:tl_indicator_margin_top}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_style com.fenvenor.android:tl_indicator_style}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_indicator_width com.fenvenor.android:tl_indicator_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_tab_padding com.fenvenor.android:tl_tab_padding}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_tab_space_equal com.fenvenor.android:tl_tab_space_equal}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_tab_width com.fenvenor.android:tl_tab_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_textAllCaps com.fenvenor.android:tl_textAllCaps}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_textBold com.fenvenor.android:tl_textBold}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_textSelectColor com.fenvenor.android:tl_textSelectColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_textUnselectColor com.fenvenor.android:tl_textUnselectColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_textsize com.fenvenor.android:tl_textsize}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_underline_color com.fenvenor.android:tl_underline_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_underline_gravity com.fenvenor.android:tl_underline_gravity}</code></td><td></td></tr>
         * <tr><td><code>{@link #CommonTabLayout_tl_underline_height com.fenvenor.android:tl_underline_height}</code></td><td></td></tr>
         * </table>
         *
         * @see #CommonTabLayout_tl_divider_color
         * @see #CommonTabLayout_tl_divider_padding
         * @see #CommonTabLayout_tl_divider_width
         * @see #CommonTabLayout_tl_iconGravity
         * @see #CommonTabLayout_tl_iconHeight
         * @see #CommonTabLayout_tl_iconMargin
         * @see #CommonTabLayout_tl_iconVisible
         * @see #CommonTabLayout_tl_iconWidth
         * @see #CommonTabLayout_tl_indicator_anim_duration
         * @see #CommonTabLayout_tl_indicator_anim_enable
         * @see #CommonTabLayout_tl_indicator_bounce_enable
         * @see #CommonTabLayout_tl_indicator_color
         * @see #CommonTabLayout_tl_indicator_corner_radius
         * @see #CommonTabLayout_tl_indicator_gravity
         * @see #CommonTabLayout_tl_indicator_height
         * @see #CommonTabLayout_tl_indicator_margin_bottom
         * @see #CommonTabLayout_tl_indicator_margin_left
         * @see #CommonTabLayout_tl_indicator_margin_right
         * @see #CommonTabLayout_tl_indicator_margin_top
         * @see #CommonTabLayout_tl_indicator_style
         * @see #CommonTabLayout_tl_indicator_width
         * @see #CommonTabLayout_tl_tab_padding
         * @see #CommonTabLayout_tl_tab_space_equal
         * @see #CommonTabLayout_tl_tab_width
         * @see #CommonTabLayout_tl_textAllCaps
         * @see #CommonTabLayout_tl_textBold
         * @see #CommonTabLayout_tl_textSelectColor
         * @see #CommonTabLayout_tl_textUnselectColor
         * @see #CommonTabLayout_tl_textsize
         * @see #CommonTabLayout_tl_underline_color
         * @see #CommonTabLayout_tl_underline_gravity
         * @see #CommonTabLayout_tl_underline_height
         */
        public static int[] CommonTabLayout = {0x7f0305d7, 0x7f0305d8, 0x7f0305d9, 0x7f0305da,
                0x7f0305db, 0x7f0305dc, 0x7f0305dd, 0x7f0305de, 0x7f0305df, 0x7f0305e0, 0x7f0305e1,
                0x7f0305e2, 0x7f0305e3, 0x7f0305e4, 0x7f0305e5, 0x7f0305e6, 0x7f0305e7, 0x7f0305e8,
                0x7f0305e9, 0x7f0305ea, 0x7f0305eb, 0x7f0305ed, 0x7f0305ee, 0x7f0305ef, 0x7f0305f0,
                0x7f0305f1, 0x7f0305f2, 0x7f0305f3, 0x7f0305f4, 0x7f0305f5, 0x7f0305f6, 0x7f0305f7};

        public static int CommonTabLayout_tl_divider_color = 0;
        public static int CommonTabLayout_tl_divider_padding = 1;
        public static int CommonTabLayout_tl_divider_width = 2;
        public static int CommonTabLayout_tl_iconGravity = 3;
        public static int CommonTabLayout_tl_iconHeight = 4;
        public static int CommonTabLayout_tl_iconMargin = 5;
        public static int CommonTabLayout_tl_iconVisible = 6;
        public static int CommonTabLayout_tl_iconWidth = 7;
        public static int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static int CommonTabLayout_tl_indicator_color = 11;
        public static int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static int CommonTabLayout_tl_indicator_gravity = 13;
        public static int CommonTabLayout_tl_indicator_height = 14;
        public static int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static int CommonTabLayout_tl_indicator_margin_left = 16;
        public static int CommonTabLayout_tl_indicator_margin_right = 17;
        public static int CommonTabLayout_tl_indicator_margin_top = 18;
        public static int CommonTabLayout_tl_indicator_style = 19;
        public static int CommonTabLayout_tl_indicator_width = 20;
        public static int CommonTabLayout_tl_tab_padding = 21;
        public static int CommonTabLayout_tl_tab_space_equal = 22;
        public static int CommonTabLayout_tl_tab_width = 23;
        public static int CommonTabLayout_tl_textAllCaps = 24;
        public static int CommonTabLayout_tl_textBold = 25;
        public static int CommonTabLayout_tl_textSelectColor = 26;
        public static int CommonTabLayout_tl_textUnselectColor = 27;
        public static int CommonTabLayout_tl_textsize = 28;
        public static int CommonTabLayout_tl_underline_color = 29;
        public static int CommonTabLayout_tl_underline_gravity = 30;
        public static int CommonTabLayout_tl_underline_height = 31;
        /**
         * Attributes that can be used with a MsgView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #MsgView_mv_backgroundColor com.fenvenor.android:mv_backgroundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #MsgView_mv_cornerRadius com.fenvenor.android:mv_cornerRadius}</code></td><td></td></tr>
         * <tr><td><code>{@link #MsgView_mv_isRadiusHalfHeight com.fenvenor.android:mv_isRadiusHalfHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #MsgView_mv_isWidthHeightEqual com.fenvenor.android:mv_isWidthHeightEqual}</code></td><td></td></tr>
         * <tr><td><code>{@link #MsgView_mv_strokeColor com.fenvenor.android:mv_strokeColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #MsgView_mv_strokeWidth com.fenvenor.android:mv_strokeWidth}</code></td><td></td></tr>
         * </table>
         *
         * @see #MsgView_mv_backgroundColor
         * @see #MsgView_mv_cornerRadius
         * @see #MsgView_mv_isRadiusHalfHeight
         * @see #MsgView_mv_isWidthHeightEqual
         * @see #MsgView_mv_strokeColor
         * @see #MsgView_mv_strokeWidth
         */
        public static int[] MsgView = {0x7f0303b4, 0x7f0303b5, 0x7f0303b6, 0x7f0303b7, 0x7f0303b8,
                0x7f0303b9};

        public static int MsgView_mv_backgroundColor = 0;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        /**
         * Attributes that can be used with a SegmentTabLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_bar_color com.fenvenor.android:tl_bar_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_bar_stroke_color com.fenvenor.android:tl_bar_stroke_color}</code></td><td>设置线宽，颜色及padding</td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_bar_stroke_width com.fenvenor.android:tl_bar_stroke_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_divider_color com.fenvenor.android:tl_divider_color}</code></td><td>设置分割线的样式</td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_divider_padding com.fenvenor.android:tl_divider_padding}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_divider_width com.fenvenor.android:tl_divider_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_anim_duration com.fenvenor.android:tl_indicator_anim_duration}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_anim_enable com.fenvenor.android:tl_indicator_anim_enable}</code></td><td>设置指示器的样式</td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_bounce_enable com.fenvenor.android:tl_indicator_bounce_enable}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_color com.fenvenor.android:tl_indicator_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_corner_radius com.fenvenor.android:tl_indicator_corner_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_height com.fenvenor.android:tl_indicator_height}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_margin_bottom com.fenvenor.android:tl_indicator_margin_bottom}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_margin_left com.fenvenor.android:tl_indicator_margin_left}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_margin_right com.fenvenor.android:tl_indicator_margin_right}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_indicator_margin_top com.fenvenor.android:tl_indicator_margin_top}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_tab_padding com.fenvenor.android:tl_tab_padding}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_tab_space_equal com.fenvenor.android:tl_tab_space_equal}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_tab_width com.fenvenor.android:tl_tab_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_textAllCaps com.fenvenor.android:tl_textAllCaps}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_textBold com.fenvenor.android:tl_textBold}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_textSelectColor com.fenvenor.android:tl_textSelectColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_textUnselectColor com.fenvenor.android:tl_textUnselectColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentTabLayout_tl_textsize com.fenvenor.android:tl_textsize}</code></td><td></td></tr>
         * </table>
         *
         * @see #SegmentTabLayout_tl_bar_color
         * @see #SegmentTabLayout_tl_bar_stroke_color
         * @see #SegmentTabLayout_tl_bar_stroke_width
         * @see #SegmentTabLayout_tl_divider_color
         * @see #SegmentTabLayout_tl_divider_padding
         * @see #SegmentTabLayout_tl_divider_width
         * @see #SegmentTabLayout_tl_indicator_anim_duration
         * @see #SegmentTabLayout_tl_indicator_anim_enable
         * @see #SegmentTabLayout_tl_indicator_bounce_enable
         * @see #SegmentTabLayout_tl_indicator_color
         * @see #SegmentTabLayout_tl_indicator_corner_radius
         * @see #SegmentTabLayout_tl_indicator_height
         * @see #SegmentTabLayout_tl_indicator_margin_bottom
         * @see #SegmentTabLayout_tl_indicator_margin_left
         * @see #SegmentTabLayout_tl_indicator_margin_right
         * @see #SegmentTabLayout_tl_indicator_margin_top
         * @see #SegmentTabLayout_tl_tab_padding
         * @see #SegmentTabLayout_tl_tab_space_equal
         * @see #SegmentTabLayout_tl_tab_width
         * @see #SegmentTabLayout_tl_textAllCaps
         * @see #SegmentTabLayout_tl_textBold
         * @see #SegmentTabLayout_tl_textSelectColor
         * @see #SegmentTabLayout_tl_textUnselectColor
         * @see #SegmentTabLayout_tl_textsize
         */
        public static int[] SegmentTabLayout = {0x7f0305d4, 0x7f0305d5, 0x7f0305d6, 0x7f0305d7,
                0x7f0305d8, 0x7f0305d9, 0x7f0305df, 0x7f0305e0, 0x7f0305e1, 0x7f0305e2, 0x7f0305e3,
                0x7f0305e5, 0x7f0305e6, 0x7f0305e7, 0x7f0305e8, 0x7f0305e9, 0x7f0305ed, 0x7f0305ee,
                0x7f0305ef, 0x7f0305f0, 0x7f0305f1, 0x7f0305f2, 0x7f0305f3, 0x7f0305f4};

        public static int SegmentTabLayout_tl_bar_color = 0;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textUnselectColor = 22;
        public static int SegmentTabLayout_tl_textsize = 23;
        /**
         * Attributes that can be used with a SlidingTabLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_divider_color com.fenvenor.android:tl_divider_color}</code></td><td>设置分割线的样式</td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_divider_padding com.fenvenor.android:tl_divider_padding}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_divider_width com.fenvenor.android:tl_divider_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_color com.fenvenor.android:tl_indicator_color}</code></td><td>指示器的颜色</td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_corner_radius com.fenvenor.android:tl_indicator_corner_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_gravity com.fenvenor.android:tl_indicator_gravity}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_height com.fenvenor.android:tl_indicator_height}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_margin_bottom com.fenvenor.android:tl_indicator_margin_bottom}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_margin_left com.fenvenor.android:tl_indicator_margin_left}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_margin_right com.fenvenor.android:tl_indicator_margin_right}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_margin_top com.fenvenor.android:tl_indicator_margin_top}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_style com.fenvenor.android:tl_indicator_style}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_width com.fenvenor.android:tl_indicator_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_indicator_width_equal_title com.fenvenor.android:tl_indicator_width_equal_title}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_tab_padding com.fenvenor.android:tl_tab_padding}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_tab_space_equal com.fenvenor.android:tl_tab_space_equal}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_tab_width com.fenvenor.android:tl_tab_width}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_textAllCaps com.fenvenor.android:tl_textAllCaps}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_textBold com.fenvenor.android:tl_textBold}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_textSelectColor com.fenvenor.android:tl_textSelectColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_textUnselectColor com.fenvenor.android:tl_textUnselectColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_textsize com.fenvenor.android:tl_textsize}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_underline_color com.fenvenor.android:tl_underline_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_underline_gravity com.fenvenor.android:tl_underline_gravity}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlidingTabLayout_tl_underline_height com.fenvenor.android:tl_underline_height}</code></td><td></td></tr>
         * </table>
         *
         * @see #SlidingTabLayout_tl_divider_color
         * @see #SlidingTabLayout_tl_divider_padding
         * @see #SlidingTabLayout_tl_divider_width
         * @see #SlidingTabLayout_tl_indicator_color
         * @see #SlidingTabLayout_tl_indicator_corner_radius
         * @see #SlidingTabLayout_tl_indicator_gravity
         * @see #SlidingTabLayout_tl_indicator_height
         * @see #SlidingTabLayout_tl_indicator_margin_bottom
         * @see #SlidingTabLayout_tl_indicator_margin_left
         * @see #SlidingTabLayout_tl_indicator_margin_right
         * @see #SlidingTabLayout_tl_indicator_margin_top
         * @see #SlidingTabLayout_tl_indicator_style
         * @see #SlidingTabLayout_tl_indicator_width
         * @see #SlidingTabLayout_tl_indicator_width_equal_title
         * @see #SlidingTabLayout_tl_tab_padding
         * @see #SlidingTabLayout_tl_tab_space_equal
         * @see #SlidingTabLayout_tl_tab_width
         * @see #SlidingTabLayout_tl_textAllCaps
         * @see #SlidingTabLayout_tl_textBold
         * @see #SlidingTabLayout_tl_textSelectColor
         * @see #SlidingTabLayout_tl_textUnselectColor
         * @see #SlidingTabLayout_tl_textsize
         * @see #SlidingTabLayout_tl_underline_color
         * @see #SlidingTabLayout_tl_underline_gravity
         * @see #SlidingTabLayout_tl_underline_height
         */
        public static int[] SlidingTabLayout = {0x7f0305d7, 0x7f0305d8, 0x7f0305d9, 0x7f0305e2,
                0x7f0305e3, 0x7f0305e4, 0x7f0305e5, 0x7f0305e6, 0x7f0305e7, 0x7f0305e8, 0x7f0305e9,
                0x7f0305ea, 0x7f0305eb, 0x7f0305ec, 0x7f0305ed, 0x7f0305ee, 0x7f0305ef, 0x7f0305f0,
                0x7f0305f1, 0x7f0305f2, 0x7f0305f3, 0x7f0305f4, 0x7f0305f5, 0x7f0305f6, 0x7f0305f7};

        public static int SlidingTabLayout_tl_divider_color = 0;
        public static int SlidingTabLayout_tl_divider_padding = 1;
        public static int SlidingTabLayout_tl_divider_width = 2;
        public static int SlidingTabLayout_tl_indicator_color = 3;
        public static int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static int SlidingTabLayout_tl_indicator_gravity = 5;
        public static int SlidingTabLayout_tl_indicator_height = 6;
        public static int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static int SlidingTabLayout_tl_indicator_style = 11;
        public static int SlidingTabLayout_tl_indicator_width = 12;
        public static int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static int SlidingTabLayout_tl_tab_padding = 14;
        public static int SlidingTabLayout_tl_tab_space_equal = 15;
        public static int SlidingTabLayout_tl_tab_width = 16;
        public static int SlidingTabLayout_tl_textAllCaps = 17;
        public static int SlidingTabLayout_tl_textBold = 18;
        public static int SlidingTabLayout_tl_textSelectColor = 19;
        public static int SlidingTabLayout_tl_textUnselectColor = 20;
        public static int SlidingTabLayout_tl_textsize = 21;
        public static int SlidingTabLayout_tl_underline_color = 22;
        public static int SlidingTabLayout_tl_underline_gravity = 23;
        public static int SlidingTabLayout_tl_underline_height = 24;
        public static int[] TagTextView = {};
    }

    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int provider_paths = 0x7f140004;
    }
}
