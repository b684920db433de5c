package com.fenvenor.android.bid;

public final class R {
    private R() {
    }

    public static final class id {
        public static int ChargeName = 2131230727;
        public static int announcement_type = 2131230831;
        public static int area = 2131230835;
        public static int area_plat = 2131230839;
        public static int area_sel = 2131230840;
        public static int authority_layout = 2131230843;
        public static int bid_company = 2131230885;
        public static int bidding_agent = 2131230890;
        public static int bidding_method = 2131230891;
        public static int build_company = 2131230930;
        public static int categories_sel = 2131230941;
        public static int clear_btn = 2131230973;
        public static int companyData = 2131230991;
        public static int companyName = 2131230992;
        public static int company_list = 2131230995;
        public static int company_plat = 2131230998;
        public static int contact_manager = 2131231028;
        public static int content_grid = 2131231037;
        public static int content_layout = 2131231038;
        public static int divider1 = 2131231126;
        public static int divider2 = 2131231127;
        public static int duration = 2131231140;
        public static int expiration_date = 2131231180;
        public static int funds = 2131231231;
        public static int his = 2131231263;
        public static int item_view = 2131231314;
        public static int key_word = 2131231335;
        public static int list_state = 2131231364;
        public static int ll_search_history = 2131231380;
        public static int main_banner = 2131231400;
        public static int money_max = 2131231450;
        public static int money_min = 2131231451;
        public static int money_plat = 2131231452;
        public static int money_total = 2131231453;
        public static int more_plat = 2131231461;
        public static int open_his = 2131231522;
        public static int project_area = 2131231603;
        public static int project_money = 2131231612;
        public static int project_tab = 2131231620;
        public static int project_time = 2131231621;
        public static int project_type = 2131231622;
        public static int ptid_sel = 2131231626;
        public static int refresh_company = 2131231647;
        public static int rv_history = 2131231680;
        public static int searchView = 2131231704;
        public static int search_btn = 2131231707;
        public static int search_company = 2131231710;
        public static int search_root = 2131231718;
        public static int search_top = 2131231722;
        public static int sel_project = 2131231727;
        public static int sel_sample_project = 2131231728;
        public static int show_pop = 2131231750;
        public static int sources_funds = 2131231772;
        public static int ss_history = 2131231794;
        public static int ss_history_clear = 2131231795;
        public static int ss_history_head = 2131231796;
        public static int start_time_early = 2131231810;
        public static int start_time_later = 2131231811;
        public static int tender_collect = 2131231874;
        public static int tender_collected = 2131231875;
        public static int tender_detail = 2131231877;
        public static int tender_money_layout = 2131231882;
        public static int time = 2131231913;
        public static int time_early = 2131231914;
        public static int time_later = 2131231919;
        public static int time_plat = 2131231924;
        public static int time_release = 2131231925;
        public static int tvChargeAddress = 2131231963;
        public static int tvChargeCertificate = 2131231964;
        public static int tvChargeContent = 2131231965;
        public static int tvChargeName = 2131231966;
        public static int tvChargePhone = 2131231968;
        public static int tvChargeType = 2131231969;
        public static int tv_his_txt = 2131231997;
        public static int tv_new_state = 2131232006;
    }

    public static final class drawable {
        public static int ic_drop_down = 2131165443;
        public static int ic_drop_up = 2131165444;
        public static int selector_icon_drop = 2131165594;
        public static int shape_button_bid_theme = 2131165602;
        public static int shape_button_border_plat = 2131165605;
        public static int shape_project_money_bg = 2131165647;
    }

    public static final class layout {
        public static int activity_bid_detial = 2131427375;
        public static int activity_bid_list = 2131427376;
        public static int activity_bid_search = 2131427377;
        public static int activity_bidmore_search = 2131427378;
        public static int activity_search_bid = 2131427396;
        public static int item_bid_meaasge_list = 2131427497;
        public static int item_his = 2131427517;
        public static int item_hot = 2131427519;
    }

    public static final class mipmap {
        public static int selected = 2131624010;
        public static int tender_location = 2131624015;
        public static int unselect = 2131624017;
    }
}
