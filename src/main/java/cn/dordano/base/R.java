package cn.dordano.base;

public final class R {

  private R() {}

  public static final class drawable {
    public static int ic_arrow_left = 2131165419;
    public static int ic_close = 2131165438;
    public static int ic_empty = 2131165445;
    public static int ic_error = 2131165446;
    public static int pop_white_bg = 2131165582;
    public static int shape_list_corner_white_bg = 2131165629;
    public static int shape_loading_bg = 2131165630;
    public static int shape_rv_h_divider_1_dp = 2131165658;
    public static int theme_color_radius = 2131165709;
  }

  public static final class animator {
    public static int scale_with_alpha = 2130837538;
  }

  public static final class anim {
    public static int anim_activity_fade_in = 2130771980;
    public static int anim_activity_fade_out = 2130771981;
    public static int anim_activity_slide_left_in = 2130771982;
    public static int anim_activity_slide_left_out = 2130771983;
    public static int anim_activity_slide_right_in = 2130771984;
    public static int anim_activity_slide_right_out = 2130771985;
    public static int dialog_push_in = 2130772022;
    public static int dialog_push_out = 2130772023;
    public static int pop_bottom_dismiss = 2130772044;
    public static int pop_bottom_show = 2130772045;
    public static int pop_middle_dismiss = 2130772046;
    public static int pop_middle_show = 2130772047;
    public static int pop_top_enter_anim = 2130772048;
    public static int pop_top_exit_anim = 2130772049;
  }

  public static final class color {
    public static int bg_color = 2131034151;
    public static int black = 2131034153;
    public static int color_30 = 2131034183;
    public static int color_33 = 2131034184;
    public static int color_55 = 2131034190;
    public static int color_66 = 2131034193;
    public static int color_99 = 2131034200;
    public static int color_aa = 2131034204;
    public static int color_ea = 2131034223;
    public static int color_f3 = 2131034231;
    public static int divider_color = 2131034325;
    public static int theme_color = 2131035133;
  }


  public static final class attr {
    public static int ci_animator = 2130903288;
    public static int ci_animator_reverse = 2130903289;
    public static int ci_drawable = 2130903290;
    public static int ci_drawable_unselected = 2130903291;
    public static int ci_gravity = 2130903292;
    public static int ci_height = 2130903293;
    public static int ci_margin = 2130903294;
    public static int ci_orientation = 2130903295;
    public static int ci_width = 2130903296;
    public static int cycleDuration = 2130903451;
    public static int cycleDuration2 = 2130903452;
    public static int drawMode = 2130903484;
    public static int moveDirection = 2130903985;
    public static int mv_backgroundColor = 2130903988;
    public static int mv_cornerRadius = 2130903989;
    public static int mv_isRadiusHalfHeight = 2130903990;
    public static int mv_isWidthHeightEqual = 2130903991;
    public static int mv_strokeColor = 2130903992;
    public static int mv_strokeWidth = 2130903993;
    public static int startAnim = 2130904346;
    public static int tl_bar_color = 2130904532;
    public static int tl_bar_stroke_color = 2130904533;
    public static int tl_bar_stroke_width = 2130904534;
    public static int tl_divider_color = 2130904535;
    public static int tl_divider_padding = 2130904536;
    public static int tl_divider_width = 2130904537;
    public static int tl_iconGravity = 2130904538;
    public static int tl_iconHeight = 2130904539;
    public static int tl_iconMargin = 2130904540;
    public static int tl_iconVisible = 2130904541;
    public static int tl_iconWidth = 2130904542;
    public static int tl_indicator_anim_duration = 2130904543;
    public static int tl_indicator_anim_enable = 2130904544;
    public static int tl_indicator_bounce_enable = 2130904545;
    public static int tl_indicator_color = 2130904546;
    public static int tl_indicator_corner_radius = 2130904547;
    public static int tl_indicator_gravity = 2130904548;
    public static int tl_indicator_height = 2130904549;
    public static int tl_indicator_margin_bottom = 2130904550;
    public static int tl_indicator_margin_left = 2130904551;
    public static int tl_indicator_margin_right = 2130904552;
    public static int tl_indicator_margin_top = 2130904553;
    public static int tl_indicator_style = 2130904554;
    public static int tl_indicator_width = 2130904555;
    public static int tl_indicator_width_equal_title = 2130904556;
    public static int tl_tab_padding = 2130904557;
    public static int tl_tab_space_equal = 2130904558;
    public static int tl_tab_width = 2130904559;
    public static int tl_textAllCaps = 2130904560;
    public static int tl_textBold = 2130904561;
    public static int tl_textSelectColor = 2130904562;
    public static int tl_textUnselectColor = 2130904563;
    public static int tl_textsize = 2130904564;
    public static int tl_underline_color = 2130904565;
    public static int tl_underline_gravity = 2130904566;
    public static int tl_underline_height = 2130904567;
    public static int waterLevelHeight = 2130904621;
    public static int waterLevelMaxHeight = 2130904622;
    public static int waterLevelMinHeight = 2130904623;
    public static int waveAmplitude = 2130904624;
    public static int waveAmplitude2 = 2130904625;
    public static int waveColor = 2130904626;
    public static int waveColor2 = 2130904627;
    public static int waveCount = 2130904628;
    public static int waveDefOffset = 2130904630;
    public static int waveDefOffset2 = 2130904631;
    public static int waveDefOffsetPercent = 2130904632;
    public static int waveDefOffsetPercent2 = 2130904633;
    public static int waveLength = 2130904634;
    public static int waveLength2 = 2130904635;
    public static int waveLengthPercent = 2130904636;
    public static int waveLengthPercent2 = 2130904637;
    public static int waveLocation = 2130904638;
  }

  public static final class id {
    public static int bezier = 2131230881;
    public static int sin = 2131231760;
    public static int cos = 2131231052;
    public static int horizontal = 2131231267;
    public static int vertical = 2131232092;
    public static int NORMAL = 2131230739;
    public static int BLOCK = 2131230721;
    public static int TRIANGLE = 2131230752;
    public static int LEFT = 2131230732;
    public static int TOP = 2131230749;
    public static int RIGHT = 2131230741;
    public static int BOTTOM = 2131230723;
    public static int left = 2131231342;
    public static int top = 2131231942;
    public static int right = 2131231659;
    public static int bottom = 2131230895;
    public static int BOTH = 2131230722;
    public static int SELECT = 2131230742;
    public static int NONE = 2131230738;
    public static int tag_root_window_insets = 2131231853;
    public static int tag_window_insets_controller = 2131231861;
    public static int tag_is_added_padding_top = 2131231847;
    public static int tag_is_added_margin_top = 2131231846;
    public static int tag_is_added_margin_bottom = 2131231845;
    public static int iv_close = 2131231318;
    public static int ll_confirm_button = 2131231371;
    public static int tv_cancel = 2131231977;
    public static int tv_confirm = 2131231981;
    public static int tv_content = 2131231985;
    public static int tv_title = 2131232045;
    public static int tv_value = 2131232053;
    public static int loading_view = 2131231388;
    public static int empty_load = 2131231154;
    public static int empty_view_icon = 2131231155;
    public static int error_view_icon = 2131231163;
    public static int btn_retry = 2131230922;
    public static int mLoadingTextView = 2131231398;
    public static int mProgressBar = 2131231399;
    public static int tv_loading_msg = 2131232000;
    public static int iv_tab_icon = 2131231329;
    public static int tv_tab_title = 2131232042;
    public static int recyclerview = 2131231644;
    public static int tag_last_click_time = 2131231848;
    public static int text_view = 2131231904;
    public static int v_line = 2131232090;
    public static int rtv_msg_tip = 2131231674;
    public static int status_hint_content = 2131231817;
    public static int ll_tap = 2131231382;
  }

  public static final class style {
    public static int divider_horizontal = 2131887263;
    public static int divider_vertical = 2131887264;
  }

  public static final class string {
    public static int cancel = 2131820603;
    public static int confirm = 2131820609;
    public static int empty_image_view_desc = 2131820877;
    public static int empty_view_hint = 2131820878;
    public static int error_view_hint = 2131820881;
    public static int loading = 2131820893;
    public static int no_network_view_hint = 2131821013;
    public static int retry_button_hint = 2131821042;
  }

  public static final class layout {
    public static int custom_empty_view = 2131427415;
    public static int custom_error_view = 2131427416;
    public static int custom_loading_view = 2131427417;
    public static int item_simple_bottom_list = 2131427544;
    public static int item_list_tv = 2131427521;
    public static int layout_tab = 2131427556;
    public static int layout_tab_bottom = 2131427557;
    public static int layout_tab_left = 2131427558;
    public static int layout_tab_right = 2131427559;
    public static int layout_tab_top = 2131427561;
    public static int layout_tab_segment = 2131427560;
    public static int pop_loading = 2131427643;
    public static int pop_simple_bottom_list = 2131427660;
    public static int pop_custom_list = 2131427635;
    public static int pop_custom_confirm = 2131427634;
    public static int pop_custom_long_text = 2131427636;
  }

  public static final class styleable {
    public static int[] BaseCircleIndicator = {2130903288, 2130903289, 2130903290, 2130903291, 2130903292,
        2130903293, 2130903294, 2130903295, 2130903296};
    public static int BaseCircleIndicator_ci_gravity = 4;
    public static int BaseCircleIndicator_ci_orientation = 7;
    public static int BaseCircleIndicator_ci_width = 8;
    public static int BaseCircleIndicator_ci_height = 5;
    public static int BaseCircleIndicator_ci_margin = 6;
    public static int BaseCircleIndicator_ci_animator = 0;
    public static int BaseCircleIndicator_ci_animator_reverse = 1;
    public static int BaseCircleIndicator_ci_drawable = 2;
    public static int BaseCircleIndicator_ci_drawable_unselected = 3;

    public static int[] CommonTabLayout = {2130904535, 2130904536, 2130904537, 2130904538, 2130904539, 2130904540,
        2130904541, 2130904542, 2130904543, 2130904544, 2130904545, 2130904546, 2130904547, 2130904548,
        2130904549, 2130904550, 2130904551, 2130904552, 2130904553, 2130904554, 2130904555, 2130904557,
        2130904558, 2130904559, 2130904560, 2130904561, 2130904562, 2130904563, 2130904564, 2130904565,
        2130904566, 2130904567};
    public static int CommonTabLayout_tl_iconVisible = 6;
    public static int CommonTabLayout_tl_iconWidth = 7;
    public static int CommonTabLayout_tl_iconHeight = 4;
    public static int CommonTabLayout_tl_iconGravity = 3;
    public static int CommonTabLayout_tl_iconMargin = 5;
    public static int CommonTabLayout_tl_divider_color = 0;
    public static int CommonTabLayout_tl_divider_width = 2;
    public static int CommonTabLayout_tl_divider_padding = 1;
    public static int CommonTabLayout_tl_tab_space_equal = 22;
    public static int CommonTabLayout_tl_tab_width = 23;
    public static int CommonTabLayout_tl_tab_padding = 21;
    public static int CommonTabLayout_tl_textsize = 28;
    public static int CommonTabLayout_tl_textSelectColor = 26;
    public static int CommonTabLayout_tl_textUnselectColor = 27;
    public static int CommonTabLayout_tl_textBold = 25;
    public static int CommonTabLayout_tl_textAllCaps = 24;
    public static int CommonTabLayout_tl_underline_color = 29;
    public static int CommonTabLayout_tl_underline_height = 31;
    public static int CommonTabLayout_tl_underline_gravity = 30;
    public static int CommonTabLayout_tl_indicator_color = 11;
    public static int CommonTabLayout_tl_indicator_height = 14;
    public static int CommonTabLayout_tl_indicator_width = 20;
    public static int CommonTabLayout_tl_indicator_corner_radius = 12;
    public static int CommonTabLayout_tl_indicator_gravity = 13;
    public static int CommonTabLayout_tl_indicator_style = 19;
    public static int CommonTabLayout_tl_indicator_anim_enable = 9;
    public static int CommonTabLayout_tl_indicator_bounce_enable = 10;
    public static int CommonTabLayout_tl_indicator_anim_duration = 8;
    public static int CommonTabLayout_tl_indicator_margin_left = 16;
    public static int CommonTabLayout_tl_indicator_margin_top = 18;
    public static int CommonTabLayout_tl_indicator_margin_right = 17;
    public static int CommonTabLayout_tl_indicator_margin_bottom = 15;

    public static int[] MsgView = {2130903988, 2130903989, 2130903990, 2130903991, 2130903992, 2130903993};
    public static int MsgView_mv_backgroundColor = 0;
    public static int MsgView_mv_cornerRadius = 1;
    public static int MsgView_mv_strokeWidth = 5;
    public static int MsgView_mv_strokeColor = 4;
    public static int MsgView_mv_isRadiusHalfHeight = 2;
    public static int MsgView_mv_isWidthHeightEqual = 3;

    public static int[] SegmentTabLayout = {2130904532, 2130904533, 2130904534, 2130904535, 2130904536, 2130904537,
        2130904543, 2130904544, 2130904545, 2130904546, 2130904547, 2130904549, 2130904550, 2130904551,
        2130904552, 2130904553, 2130904557, 2130904558, 2130904559, 2130904560, 2130904561, 2130904562,
        2130904563, 2130904564};
    public static int SegmentTabLayout_tl_tab_space_equal = 17;
    public static int SegmentTabLayout_tl_tab_width = 18;
    public static int SegmentTabLayout_tl_tab_padding = 16;
    public static int SegmentTabLayout_tl_textsize = 23;
    public static int SegmentTabLayout_tl_textSelectColor = 21;
    public static int SegmentTabLayout_tl_textUnselectColor = 22;
    public static int SegmentTabLayout_tl_textBold = 20;
    public static int SegmentTabLayout_tl_textAllCaps = 19;
    public static int SegmentTabLayout_tl_bar_color = 0;
    public static int SegmentTabLayout_tl_bar_stroke_color = 1;
    public static int SegmentTabLayout_tl_bar_stroke_width = 2;
    public static int SegmentTabLayout_tl_indicator_color = 9;
    public static int SegmentTabLayout_tl_indicator_height = 11;
    public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
    public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
    public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
    public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
    public static int SegmentTabLayout_tl_indicator_margin_left = 13;
    public static int SegmentTabLayout_tl_indicator_margin_top = 15;
    public static int SegmentTabLayout_tl_indicator_margin_right = 14;
    public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
    public static int SegmentTabLayout_tl_divider_color = 3;
    public static int SegmentTabLayout_tl_divider_width = 5;
    public static int SegmentTabLayout_tl_divider_padding = 4;

    public static int[] SlidingTabLayout = {2130904535, 2130904536, 2130904537, 2130904546, 2130904547, 2130904548,
        2130904549, 2130904550, 2130904551, 2130904552, 2130904553, 2130904554, 2130904555, 2130904556,
        2130904557, 2130904558, 2130904559, 2130904560, 2130904561, 2130904562, 2130904563, 2130904564,
        2130904565, 2130904566, 2130904567};
    public static int SlidingTabLayout_tl_tab_space_equal = 15;
    public static int SlidingTabLayout_tl_tab_width = 16;
    public static int SlidingTabLayout_tl_tab_padding = 14;
    public static int SlidingTabLayout_tl_textsize = 21;
    public static int SlidingTabLayout_tl_textSelectColor = 19;
    public static int SlidingTabLayout_tl_textUnselectColor = 20;
    public static int SlidingTabLayout_tl_textBold = 18;
    public static int SlidingTabLayout_tl_textAllCaps = 17;
    public static int SlidingTabLayout_tl_indicator_color = 3;
    public static int SlidingTabLayout_tl_indicator_height = 6;
    public static int SlidingTabLayout_tl_indicator_width = 12;
    public static int SlidingTabLayout_tl_indicator_corner_radius = 4;
    public static int SlidingTabLayout_tl_indicator_width_equal_title = 13;
    public static int SlidingTabLayout_tl_indicator_gravity = 5;
    public static int SlidingTabLayout_tl_indicator_style = 11;
    public static int SlidingTabLayout_tl_indicator_margin_left = 8;
    public static int SlidingTabLayout_tl_indicator_margin_top = 10;
    public static int SlidingTabLayout_tl_indicator_margin_right = 9;
    public static int SlidingTabLayout_tl_indicator_margin_bottom = 7;
    public static int SlidingTabLayout_tl_underline_color = 22;
    public static int SlidingTabLayout_tl_underline_height = 24;
    public static int SlidingTabLayout_tl_underline_gravity = 23;
    public static int SlidingTabLayout_tl_divider_color = 0;
    public static int SlidingTabLayout_tl_divider_width = 2;
    public static int SlidingTabLayout_tl_divider_padding = 1;

    public static int[] WaveView = {2130903451, 2130903452, 2130903484, 2130903985, 2130904346, 2130904621,
        2130904622, 2130904623, 2130904624, 2130904625, 2130904626, 2130904627, 2130904628, 2130904630,
        2130904631, 2130904632, 2130904633, 2130904634, 2130904635, 2130904636, 2130904637, 2130904638};
    public static int WaveView_waterLevelHeight = 5;
    public static int WaveView_waterLevelMinHeight = 7;
    public static int WaveView_waterLevelMaxHeight = 6;
    public static int WaveView_cycleDuration = 0;
    public static int WaveView_cycleDuration2 = 1;
    public static int WaveView_waveCount = 12;
    public static int WaveView_waveLengthPercent2 = 20;
    public static int WaveView_waveLength2 = 18;
    public static int WaveView_waveDefOffset2 = 14;
    public static int WaveView_waveLocation = 21;
    public static int WaveView_waveColor2 = 11;
    public static int WaveView_waveDefOffsetPercent2 = 16;
    public static int WaveView_waveAmplitude2 = 9;
    public static int WaveView_waveLengthPercent = 19;
    public static int WaveView_waveColor = 10;
    public static int WaveView_waveDefOffsetPercent = 15;
    public static int WaveView_waveDefOffset = 13;
    public static int WaveView_waveLength = 17;
    public static int WaveView_waveAmplitude = 8;
    public static int WaveView_startAnim = 4;
    public static int WaveView_drawMode = 2;
    public static int WaveView_moveDirection = 3;
  }
}
