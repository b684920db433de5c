package com.fenvenor.android.company;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_drop_down = 2131165443;
        public static int ic_drop_up = 2131165444;
        public static int selector_icon_drop = 2131165594;
        public static int shape_button_border_plat = 2131165605;
        public static int shape_project_person_bg = 2131165649;
    }

    public static final class id {
        public static int MarkCompanyDetail = 2131230734;
        public static int MarkCompanyDetailLayout = 2131230735;
        public static int MarkPeopleItem = 2131230736;
        public static int abl_main = 2131230757;
        public static int area = 2131230835;
        public static int area_plat = 2131230839;
        public static int area_sel = 2131230840;
        public static int authority_layout = 2131230843;
        public static int bidTotal = 2131230884;
        public static int chargeTab = 2131230954;
        public static int clear_btn = 2131230973;
        public static int companyData = 2131230991;
        public static int companyName = 2131230992;
        public static int company_code = 2131230993;
        public static int company_list = 2131230995;
        public static int company_name = 2131230996;
        public static int company_plat = 2131230998;
        public static int company_sel = 2131231000;
        public static int company_type = 2131231001;
        public static int connect_name = 2131231005;
        public static int connect_phone = 2131231006;
        public static int construction_design = 2131231011;
        public static int construction_project = 2131231017;
        public static int construction_remarks = 2131231019;
        public static int contact_manager = 2131231028;
        public static int content_grid = 2131231037;
        public static int content_layout = 2131231038;
        public static int content_linear = 2131231039;
        public static int content_time = 2131231040;
        public static int cooperateTotal = 2131231046;
        public static int divider1 = 2131231126;
        public static int divider2 = 2131231127;
        public static int first_name = 2131231198;
        public static int focus_on = 2131231214;
        public static int his = 2131231263;
        public static int investment_amount = 2131231300;
        public static int isUpdate = 2131231304;
        public static int item_count = 2131231309;
        public static int item_name = 2131231310;
        public static int item_view = 2131231314;
        public static int key_word = 2131231335;
        public static int list_state = 2131231364;
        public static int ll_search_history = 2131231380;
        public static int main_construction = 2131231401;
        public static int main_swipe = 2131231405;
        public static int money = 2131231448;
        public static int moneyTotal = 2131231449;
        public static int monitor_layout = 2131231454;
        public static int more_plat = 2131231461;
        public static int name = 2131231489;
        public static int name_layout = 2131231490;
        public static int open_his = 2131231522;
        public static int peopleTotal = 2131231560;
        public static int phone = 2131231568;
        public static int phone_layout = 2131231570;
        public static int phone_list = 2131231571;
        public static int phone_looked = 2131231572;
        public static int phone_save = 2131231574;
        public static int phone_txt = 2131231576;
        public static int projectTotal = 2131231600;
        public static int project_number = 2131231614;
        public static int project_stage = 2131231618;
        public static int project_value = 2131231624;
        public static int refresh_company = 2131231647;
        public static int rv_history = 2131231680;
        public static int searchView = 2131231704;
        public static int search_btn = 2131231707;
        public static int search_company = 2131231710;
        public static int search_top = 2131231722;
        public static int show_pop = 2131231750;
        public static int ss_history = 2131231794;
        public static int ss_history_clear = 2131231795;
        public static int ss_history_head = 2131231796;
        public static int swipeLayout = 2131231827;
        public static int tel_layout = 2131231863;
        public static int tel_list = 2131231864;
        public static int tel_looked = 2131231865;
        public static int tel_txt = 2131231866;
        public static int tenderArea = 2131231871;
        public static int tenderTime = 2131231872;
        public static int time = 2131231913;
        public static int trap_img = 2131231961;
        public static int tvChargeAddress = 2131231963;
        public static int tvChargeCertificate = 2131231964;
        public static int tvChargeName = 2131231966;
        public static int tvChargeName_layout = 2131231967;
        public static int tvChargePhone = 2131231968;
        public static int tvChargeType = 2131231969;
        public static int tv_his_txt = 2131231997;
        public static int tv_main_txt = 2131232001;
        public static int tv_new_state = 2131232006;
        public static int type_plat = 2131232065;
        public static int viewPagerCharge = 2131232096;
    }

    public static final class layout {
        public static int act_company_list = 2131427358;
        public static int activity_company_detail = 2131427381;
        public static int activity_company_more_search = 2131427382;
        public static int activity_company_search = 2131427383;
        public static int fragment_cooperation_detail = 2131427476;
        public static int item_bid_win_meaasge_list = 2131427499;
        public static int item_bidnew_meaasge_list = 2131427500;
        public static int item_bidwein_meaasge_list = 2131427501;
        public static int item_business = 2131427502;
        public static int item_company_company_list = 2131427506;
        public static int item_company_module_list = 2131427508;
        public static int item_his = 2131427517;
        public static int item_hot = 2131427519;
        public static int item_people_list = 2131427526;
    }

    public static final class mipmap {
        public static int red_point = 2131624008;
        public static int selected = 2131624010;
        public static int tender_location = 2131624015;
        public static int unselect = 2131624017;
    }

}
