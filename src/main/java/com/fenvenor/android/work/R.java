package com.fenvenor.android.work;

public final class R {
  private R() {}

  public static final class drawable {
    public static int home_header_bg = 0x7f0700e7;

    public static int ic_alipay = 0x7f0700e8;

    public static int ic_corporate_member_banner = 0x7f070101;

    public static int ic_cross = 0x7f070102;

    public static int ic_pay_checkbox_n = 0x7f070119;

    public static int ic_pay_checkbox_s = 0x7f07011a;

    public static int ic_vip = 0x7f070127;

    public static int ic_wechat = 0x7f070128;

    public static int ic_wechat_pay = 0x7f070129;

    public static int selector_pay_method_checked = 0x7f07019b;

    public static int selector_vip_center_product_bg = 0x7f07019e;

    public static int shape_discount_bg = 0x7f0701b7;

    public static int shape_main_icon_bg = 0x7f0701c0;

    public static int shape_pay_bg = 0x7f0701c4;

    public static int shape_person_divider_bg = 0x7f0701c6;

    public static int shape_svip_buy_bg = 0x7f0701dd;

    public static int shape_svip_label_bg = 0x7f0701de;

    public static int shape_svip_top_bg = 0x7f0701df;

    public static int shape_time_sel_bg = 0x7f0701e3;

    public static int shape_vip_add_region_tag_bg = 0x7f0701eb;

    public static int shape_vip_bg = 0x7f0701ec;

    public static int shape_vip_center_product_bg_n = 0x7f0701ed;

    public static int shape_vip_center_product_bg_s = 0x7f0701ee;

    public static int shape_vip_message_theme = 0x7f0701ef;

    public static int shape_vip_product_divider = 0x7f0701f0;

    public static int shape_vip_region_tag_bg = 0x7f0701f1;

    public static int shape_vip_theme = 0x7f0701f2;
  }

  public static final class id {
    public static int about = 0x7f080026;

    public static int account = 0x7f08004a;

    public static int address = 0x7f080064;

    public static int area = 0x7f080073;

    public static int area_plat = 0x7f080077;

    public static int area_sel = 0x7f080078;

    public static int bidTotal = 0x7f0800a4;

    public static int bnt_apply_open = 0x7f0800ae;

    public static int btn_alipay = 0x7f0800ba;

    public static int btn_pay = 0x7f0800c7;

    public static int btn_wechat = 0x7f0800d1;

    public static int chargeTab = 0x7f0800ea;

    public static int ckb_agree = 0x7f0800f7;

    public static int cl_bottom_order_container = 0x7f0800fb;

    public static int clear_btn = 0x7f0800fd;

    public static int clear_cache = 0x7f0800fe;

    public static int collect_title = 0x7f080109;

    public static int companyData = 0x7f08010f;

    public static int companyName = 0x7f080110;

    public static int company_detail = 0x7f080112;

    public static int company_list = 0x7f080113;

    public static int company_name = 0x7f080114;

    public static int company_phone = 0x7f080115;

    public static int company_protocol = 0x7f080117;

    public static int content_grid = 0x7f08013d;

    public static int content_layout = 0x7f08013e;

    public static int content_linear = 0x7f08013f;

    public static int content_time = 0x7f080140;

    public static int cooperateTotal = 0x7f080146;

    public static int copyright = 0x7f08014b;

    public static int divider = 0x7f080195;

    public static int divider1 = 0x7f080196;

    public static int divider2 = 0x7f080197;

    public static int follow_area = 0x7f0801ef;

    public static int follow_content = 0x7f0801f1;

    public static int grVIP = 0x7f080212;

    public static int head_banner = 0x7f08021a;

    public static int his = 0x7f08021f;

    public static int hyqy = 0x7f080225;

    public static int ic_dgc = 0x7f08022c;

    public static int ic_user_avatar = 0x7f08022e;

    public static int item_count = 0x7f08024d;

    public static int item_name = 0x7f08024e;

    public static int item_product = 0x7f08024f;

    public static int item_view = 0x7f080252;

    public static int iv_banner = 0x7f080253;

    public static int iv_close = 0x7f080256;

    public static int iv_delete = 0x7f080257;

    public static int iv_main_icon = 0x7f08025c;

    public static int iv_user_avatar = 0x7f080263;

    public static int list_state = 0x7f080284;

    public static int ll_bottom_pay_container = 0x7f080286;

    public static int ll_camera_permission = 0x7f080289;

    public static int ll_mirco_permission = 0x7f08028f;

    public static int ll_search_history = 0x7f080294;

    public static int ll_storage_permission = 0x7f080295;

    public static int ll_vip_container = 0x7f080298;

    public static int log_out = 0x7f08029f;

    public static int main_top = 0x7f0802ae;

    public static int message_content = 0x7f0802d2;

    public static int message_title = 0x7f0802d3;

    public static int money = 0x7f0802d8;

    public static int money_plat = 0x7f0802dc;

    public static int money_total = 0x7f0802dd;

    public static int next_step = 0x7f08030f;

    public static int open_his = 0x7f080322;

    public static int peopleTotal = 0x7f080348;

    public static int phone = 0x7f080350;

    public static int position = 0x7f080362;

    public static int privacy = 0x7f080367;

    public static int privacy_protocol = 0x7f080368;

    public static int product = 0x7f080369;

    public static int projectTotal = 0x7f080370;

    public static int project_layout = 0x7f08037a;

    public static int publish_time = 0x7f08038b;

    public static int qyVIP = 0x7f08038d;

    public static int r_checkbox = 0x7f08038e;

    public static int readContact = 0x7f080396;

    public static int readTxt = 0x7f080397;

    public static int red_point = 0x7f08039d;

    public static int refresh_company = 0x7f08039f;

    public static int rg_pay_method = 0x7f0803a8;

    public static int rv_grid = 0x7f0803bf;

    public static int rv_product = 0x7f0803c2;

    public static int rv_reason = 0x7f0803c4;

    public static int saveCompany = 0x7f0803c9;

    public static int search = 0x7f0803d6;

    public static int searchView = 0x7f0803d8;

    public static int search_btn = 0x7f0803db;

    public static int search_company = 0x7f0803de;

    public static int search_top = 0x7f0803ea;

    public static int sel_org = 0x7f0803ee;

    public static int set_permission = 0x7f0803f7;

    public static int set_permission_checklist = 0x7f0803f8;

    public static int set_personal_info_collection = 0x7f0803f9;

    public static int set_policy = 0x7f0803fa;

    public static int set_protocol = 0x7f0803fc;

    public static int set_third_share = 0x7f0803fd;

    public static int setting = 0x7f0803fe;

    public static int show_pop = 0x7f080406;

    public static int ss_history = 0x7f080432;

    public static int ss_history_clear = 0x7f080433;

    public static int ss_history_head = 0x7f080434;

    public static int stage_sel = 0x7f08043a;

    public static int stateView = 0x7f080444;

    public static int tab_layout = 0x7f08045c;

    public static int tab_number = 0x7f08045e;

    public static int tab_sel = 0x7f08045f;

    public static int tab_title = 0x7f080460;

    public static int tag_region = 0x7f08046c;

    public static int telphone = 0x7f08047c;

    public static int tender_detail = 0x7f080485;

    public static int time = 0x7f0804a9;

    public static int time_early = 0x7f0804aa;

    public static int time_later = 0x7f0804af;

    public static int time_layout = 0x7f0804b3;

    public static int time_release = 0x7f0804b5;

    public static int time_sel = 0x7f0804b6;

    public static int title_bar = 0x7f0804c0;

    public static int title_logout = 0x7f0804c2;

    public static int tvChargeAddress = 0x7f0804db;

    public static int tvChargeCertificate = 0x7f0804dc;

    public static int tvChargeName = 0x7f0804de;

    public static int tvChargePhone = 0x7f0804e0;

    public static int tvChargeType = 0x7f0804e1;

    public static int tv_agree_tip = 0x7f0804e5;

    public static int tv_company_name = 0x7f0804ec;

    public static int tv_discount = 0x7f0804f4;

    public static int tv_expired_time = 0x7f0804f9;

    public static int tv_hot = 0x7f0804ff;

    public static int tv_main_txt = 0x7f080501;

    public static int tv_new = 0x7f080504;

    public static int tv_new_state = 0x7f080506;

    public static int tv_open_before_read = 0x7f080507;

    public static int tv_order_price = 0x7f080508;

    public static int tv_origin_price = 0x7f080509;

    public static int tv_permission_desc = 0x7f08050d;

    public static int tv_price = 0x7f080513;

    public static int tv_product_name = 0x7f080515;

    public static int tv_region = 0x7f08051a;

    public static int tv_set_camera_permission = 0x7f080523;

    public static int tv_set_mirco_permission = 0x7f080524;

    public static int tv_set_storage_permission = 0x7f080525;

    public static int tv_title = 0x7f08052d;

    public static int tv_user_account = 0x7f080532;

    public static int tv_username = 0x7f080534;

    public static int tv_view_vip_detail = 0x7f080539;

    public static int tv_vip_service = 0x7f08053a;

    public static int tv_vip_status = 0x7f08053b;

    public static int txt_dgc = 0x7f080540;

    public static int upDate = 0x7f080555;

    public static int user_come = 0x7f080559;

    public static int version_code = 0x7f08055b;

    public static int viewPagerCharge = 0x7f080560;

    public static int vip_list = 0x7f080569;

    public static int vip_title = 0x7f08056a;

    public static int vp_vip_type = 0x7f08056f;
  }

  public static final class layout {
    public static int act_follow_filter = 0x7f0b001f;

    public static int act_permission = 0x7f0b0025;

    public static int act_privacy = 0x7f0b0026;

    public static int act_vip_center = 0x7f0b002c;

    public static int activity_about_detail = 0x7f0b002e;

    public static int activity_collect_list = 0x7f0b0033;

    public static int activity_collect_search = 0x7f0b0034;

    public static int activity_logout_detail = 0x7f0b003a;

    public static int activity_message_list = 0x7f0b003b;

    public static int activity_monitor_add = 0x7f0b003c;

    public static int activity_monitor_list = 0x7f0b003d;

    public static int activity_notice_detail = 0x7f0b003e;

    public static int activity_search_follow = 0x7f0b0045;

    public static int activity_setting_detail = 0x7f0b0049;

    public static int activity_vip_detail = 0x7f0b004f;

    public static int fragment_base_work = 0x7f0b0090;

    public static int fragment_base_work_list = 0x7f0b0091;

    public static int fragment_companies_member = 0x7f0b0092;

    public static int fragment_individual_member = 0x7f0b0097;

    public static int item_bidwein_meaasge_list = 0x7f0b00ad;

    public static int item_business = 0x7f0b00ae;

    public static int item_charge_list = 0x7f0b00af;

    public static int item_check_list = 0x7f0b00b0;

    public static int item_company_work_list = 0x7f0b00b5;

    public static int item_information = 0x7f0b00c0;

    public static int item_message_list = 0x7f0b00c3;

    public static int item_product = 0x7f0b00d2;

    public static int item_record_list = 0x7f0b00d7;

    public static int item_target_meaasge_list = 0x7f0b00d9;

    public static int item_vip = 0x7f0b00dc;

    public static int item_work_menu = 0x7f0b00dd;

    public static int label_view = 0x7f0b00e0;

    public static int pop_equity_comparison = 0x7f0b0138;

    public static int tab_for_project = 0x7f0b0165;

    public static int vip_add_region_tag = 0x7f0b016a;

    public static int vip_region_tag = 0x7f0b016b;

    public static int vip_title = 0x7f0b016c;
  }

  public static final class mipmap {
    public static int ic_about = 0x7f0e0012;

    public static int ic_brose = 0x7f0e0013;

    public static int ic_business = 0x7f0e0014;

    public static int ic_check = 0x7f0e0015;

    public static int ic_collect = 0x7f0e0016;

    public static int ic_come = 0x7f0e0017;

    public static int ic_come_gray = 0x7f0e0018;

    public static int ic_follow = 0x7f0e001b;

    public static int ic_instrument = 0x7f0e001c;

    public static int ic_launcher = 0x7f0e001d;

    public static int ic_message = 0x7f0e001f;

    public static int ic_name_vip = 0x7f0e0021;

    public static int ic_no_data = 0x7f0e0022;

    public static int ic_out = 0x7f0e0025;

    public static int ic_serve = 0x7f0e0028;

    public static int ic_setting = 0x7f0e0029;

    public static int ic_suguest = 0x7f0e002a;

    public static int ic_system = 0x7f0e002b;

    public static int ic_user = 0x7f0e002d;

    public static int ic_vip = 0x7f0e002e;

    public static int ic_vip_center_kf = 0x7f0e002f;

    public static int ic_vip_center_top = 0x7f0e0030;

    public static int ic_work = 0x7f0e0031;

    public static int ic_zhuanshi = 0x7f0e0032;

    public static int red_point = 0x7f0e0048;

    public static int time_sel = 0x7f0e0050;

    public static int ys_icon = 0x7f0e0056;
  }

  public static final class style {
    public static int setting_key = 0x7f1204b1;

    public static int setting_value = 0x7f1204b2;

    public static int work_menu = 0x7f1204ba;
  }
}
