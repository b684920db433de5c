package com.fenvenor.android.tender;

public final class R {
    private R() {}

    public static final class id {
        public static int show_pop = 2131231750;
        public static int open_his = 2131231522;
        public static int his = 2131231263;
        public static int ll_search_history = 2131231380;
        public static int ss_history_clear = 2131231795;


        public static int search_btn = 2131231707;
        public static int searchView = 2131231704;


        public static int tender_money_layout = 2131231882;
        public static int tender_money = 2131231881;
        public static int tender_technology = 2131231883;
        public static int tender_duration = 2131231878;
        public static int tender_company = 2131231876;
        public static int ptid_sel = 2131231626;
        public static int categories_sel = 2131230941;
        public static int area_sel = 2131230840;
        public static int money_max = 2131231450;
        public static int money_min = 2131231451;
        public static int time_plat = 2131231924;
        public static int area_plat = 2131230839;
        public static int money_plat = 2131231452;
        public static int more_plat = 2131231461;
        public static int search_top = 2131231722;
        public static int divider1 = 2131231126;
        public static int divider2 = 2131231127;
        public static int start_time_early = 2131231810;
        public static int start_time_later = 2131231811;
        public static int bidwin_icon = 2131230892;
        public static int tender_detail = 2131231877;
        public static int cooperateTotal = 2131231046;
        public static int peopleTotal = 2131231560;
        public static int bidTotal = 2131230884;
        public static int tenderTime = 2131231872;
        public static int tenderArea = 2131231871;
        public static int link_message = 2131231350;
        public static int tender_collect = 2131231874;
        public static int tender_collected = 2131231875;
        public static int tender_manager = 2131231879;
        public static int tvChargeName = 2131231966;
        public static int tvChargeType = 2131231969;
        public static int tvChargeCertificate = 2131231964;
        public static int main_banner = 2131231400;

        public static int time_early = 2131231914;
        public static int time_later = 2131231919;
        public static int time_release = 2131231925;
        public static int search_company = 2131231710;
        public static int refresh_company = 2131231647;
        public static int project_time = 2131231621;
        public static int project_area = 2131231603;
        public static int project_tab = 2131231620;
        public static int sel_project = 2131231727;
        public static int sel_sample_project = 2131231728;
        public static int contact_manager = 2131231028;
        public static int authority_layout = 2131230843;

        public static int content_layout = 2131231038;

        public static int companyData = 2131230991;
        public static int companyName = 2131230992;
        public static int list_state = 2131231364;

        public static int tv_his_txt = 2131231997;
        public static int tv_new_state = 2131232006;

        public static int key_word = 2131231335;
        public static int item_count = 2131231309;
        public static int item_name = 2131231310;
        public static int item_view = 2131231314;

        public static int build_company = 2131230930;
        public static int bid_company = 2131230885;

        public static int clear_btn = 2131230973;


        public static int company_list = 2131230995;

        public static int moneyTotal = 2131231449;
        public static int projectTotal = 2131231600;
        public static int rv_history = 2131231680;
        public static int ss_history = 2131231794;
        public static int ss_history_head = 2131231796;

    }


    public static final class layout {
        public static int item_hot = 2131427519;

        public static int activity_tender_search = 2131427404;

        public static int activity_tendermore_search = 2131427405;

        public static int activity_tender_detial = 2131427403;
        public static int activity_search_tender = 2131427400;

        public static int item_company_list = 2131427507;
        public static int item_his = 2131427517;

        public static int item_target_message_list = 2131427546;
    }

    public static final class mipmap {

        public static int tender_location = 2131624015;
        public static int selected = 2131624010;
        public static int no_pic = 2131624003;
        public static int ic_no_search = 2131623971;
        public static int tender_enter = 2131624013;
        public static int pic_loading = 2131624004;
        public static int vip_pc = 2131624021;
        public static int unselect = 2131624017;
        public static int login_first = 2131623999;
        public static int ic_no_data = 2131623970;
    }

    public static final class drawable {
        public static int shape_button_border_plat = 2131165605;


        public static int ic_drop_down = 2131165443;

        public static int ic_drop_up = 2131165444;
        public static int shape_project_area_bg = 2131165643;
        public static int shape_project_money_bg = 2131165647;
        public static int shape_project_time_bg = 2131165654;
        public static int selector_icon_drop = 2131165594;
        public static int selected = 2131165593;

    }

}
