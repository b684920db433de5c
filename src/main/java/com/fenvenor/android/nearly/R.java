package com.fenvenor.android.nearly;

public final class R {

    private R() {}

    public static final class drawable {
        public static int ic_drop_down = 2131165443;
        public static int ic_drop_up = 2131165444;
        public static int location_marker = 2131165495;
        public static int selector_icon_drop = 2131165594;
        public static int shape_button_map_sel = 2131165614;
        public static int shape_button_map_theme = 2131165615;
        public static int shape_button_search_sel = 2131165616;
        public static int shape_tip_map_theme = 2131165669;
        public static int shape_white_map_theme = 2131165683;
    }

    public static final class id {
        public static int area_plat = 2131230839;
        public static int authority_layout = 2131230843;
        public static int collect = 2131230984;
        public static int company_list = 2131230995;
        public static int contact_manager = 2131231028;
        public static int content_grid = 2131231037;
        public static int content_linear = 2131231039;
        public static int content_time = 2131231040;
        public static int detail_txt = 2131231115;
        public static int divider1 = 2131231126;
        public static int divider2 = 2131231127;
        public static int filter_layout = 2131231193;
        public static int filter_pop = 2131231195;
        public static int gps_follow_button = 2131231241;
        public static int gps_follow_button_nocenter = 2131231242;
        public static int gps_locate_button = 2131231243;
        public static int gps_radio_group = 2131231244;
        public static int gps_rotate_button = 2131231245;
        public static int gps_rotate_button_nocenter = 2131231246;
        public static int gps_rotate_location_button = 2131231247;
        public static int gps_rotate_location_button_nocenter = 2131231248;
        public static int gps_show_button = 2131231249;
        public static int item_view = 2131231314;
        public static int list_map = 2131231362;
        public static int list_state = 2131231364;
        public static int location_errInfo_text = 2131231389;
        public static int main_banner = 2131231400;
        public static int map = 2131231407;
        public static int map_view = 2131231408;
        public static int money_plat = 2131231452;
        public static int more_plat = 2131231461;
        public static int my_location = 2131231488;
        public static int refresh_company = 2131231647;
        public static int search = 2131231702;
        public static int search_company = 2131231710;
        public static int search_layout = 2131231715;
        public static int sel_city = 2131231725;
        public static int show_line = 2131231749;
        public static int spinner_gps = 2131231779;
        public static int subsribe = 2131231823;
        public static int time_plat = 2131231924;
        public static int title = 2131231933;
        public static int tvChargeAddress = 2131231963;
        public static int tvChargeCertificate = 2131231964;
        public static int tvChargeName = 2131231966;
        public static int tvChargePhone = 2131231968;
        public static int tvChargeType = 2131231969;
        public static int zoom_txt = 2131232138;
    }

    public static final class layout {
        public static int act_map = 2131427364;
        public static int activity_search_nearly = 2131427398;
        public static int custom_view = 2131427418;
        public static int item_project = 2131427539;
        public static int item_project_list = 2131427540;
        public static int locationmodesource_activity = 2131427562;
        public static int nearby_fragment = 2131427614;
    }

    public static final class mipmap {
        public static int fiter = 2131623949;
        public static int fitle_icon = 2131623950;
        public static int list_icon = 2131623994;
        public static int location_icon = 2131623995;
        public static int location_txt = 2131623996;
        public static int mappage = 2131624000;
        public static int mylocation = 2131624002;
        public static int selected = 2131624010;
        public static int unselect = 2131624017;
    }
}
