package com.fenvenor.android.business;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bid_icon = 2131165317;
        public static int company_icon = 2131165331;
        public static int default_horizontal_pic = 2131165402;
        public static int project_icon = 2131165583;
        public static int shape_button_border_theme = 2131165608;
        public static int shape_main_icon_bg = 2131165632;
        public static int shape_main_input_bg = 2131165633;
        public static int shape_svip_label_bg = 2131165662;
        public static int tender_icon = 2131165706;
    }

    public static final class layout {
        public static int fragment_base_bid_list = 2131427469;
        public static int fragment_base_bidwin_list = 2131427470;
        public static int fragment_base_charge_list = 2131427471;
        public static int fragment_main = 2131427480;
        public static int item_bidwein_meaasge_list = 2131427501;
        public static int item_business = 2131427502;
        public static int item_charge_list = 2131427503;
        public static int item_main_menu = 2131427522;
        public static int item_target_meaasge_list = 2131427545;
        public static int label_view = 2131427552;
        public static int subscribe_fragment = 2131427681;
    }

    public static final class mipmap {
        public static int bid_icon = 2131623936;
        public static int company_icon = 2131623938;
        public static int default_horizontal_pic = 2131623948;
        public static int home_bg = 2131623951;
        public static int home_header_bg = 2131623952;
        public static int home_text_bg = 2131623953;
        public static int ic_nxnj = 2131623972;
        public static int ic_person = 2131623975;
        public static int ic_tdjy = 2131623980;
        public static int icon_home_logo = 2131623987;
        public static int icon_home_xfyy = 2131623988;
        public static int icon_search = 2131623989;
        public static int message = 2131624001;
        public static int project_icon = 2131624007;
        public static int tender_icon = 2131624014;
    }

    public static final class styleable {
        public static int[] AutoScaleTextView = {2130903931};
        public static int AutoScaleTextView_minTextSize;
    }

    public static final class attr {
        public static int autoScaleTextViewStyle = 2130903114;
        public static int minTextSize = 2130903931;
    }

    public static final class id {
        public static int abl_main = 2131230757;
        public static int ad_viewpager = 2131230818;
        public static int area = 2131230835;
        public static int authority_layout = 2131230843;
        public static int build_name = 2131230931;
        public static int build_name_top = 2131230932;
        public static int chargeTab = 2131230954;
        public static int companyData = 2131230991;
        public static int companyName = 2131230992;
        public static int contact_manager = 2131231028;
        public static int content_grid = 2131231037;
        public static int content_layout = 2131231038;
        public static int content_linear = 2131231039;
        public static int content_time = 2131231040;
        public static int divider1 = 2131231126;
        public static int divider2 = 2131231127;
        public static int ic_permission = 2131231277;
        public static int item_view = 2131231314;
        public static int iv_icon_search = 2131231320;
        public static int iv_icon_search_top = 2131231321;
        public static int iv_main_icon = 2131231324;
        public static int iv_main_logo = 2131231325;
        public static int list_state = 2131231364;
        public static int main_banner = 2131231400;
        public static int main_search_view = 2131231403;
        public static int main_search_view_top = 2131231404;
        public static int main_swipe = 2131231405;
        public static int main_top = 2131231406;
        public static int message = 2131231441;
        public static int money = 2131231448;
        public static int money_total = 2131231453;
        public static int rvChargeList = 2131231675;
        public static int rv_grid = 2131231679;
        public static int swipeLayout = 2131231827;
        public static int time = 2131231913;
        public static int trap_img = 2131231961;
        public static int tvChargeAddress = 2131231963;
        public static int tvChargeCertificate = 2131231964;
        public static int tvChargeName = 2131231966;
        public static int tvChargePhone = 2131231968;
        public static int tvChargeType = 2131231969;
        public static int tv_hot = 2131231999;
        public static int tv_main_txt = 2131232001;
        public static int tv_new = 2131232004;
        public static int tv_new_state = 2131232006;
        public static int tv_svip = 2131232041;
        public static int viewPagerCharge = 2131232096;
        public static int view_holder = 2131232097;
    }
}
