package com.fenvenor.android.common;

public final class R {
  private R() {}

  public static final class anim {
    public static int pop_top_enter_anim = 0x7f010050;

    public static int pop_top_exit_anim = 0x7f010051;
  }

  public static final class attr {
    public static int actionTxt = 0x7f030029;

    public static int autoScaleTextViewStyle = 0x7f03004a;

    public static int forceShowBack = 0x7f030246;

    public static int gravity = 0x7f03024f;

    public static int lightText = 0x7f030316;

    public static int minTextSize = 0x7f03037b;

    public static int primaryColor = 0x7f030407;

    public static int right_txt = 0x7f03042f;

    public static int searchHint = 0x7f030459;

    public static int searchText = 0x7f03045d;

    public static int tl_divider_color = 0x7f0305d7;

    public static int tl_divider_padding = 0x7f0305d8;

    public static int tl_divider_width = 0x7f0305d9;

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
    public static int colorPrimary = 0x7f050040;

    public static int color_00950B = 0x7f050042;

    public static int color_009588 = 0x7f050043;

    public static int color_10 = 0x7f050044;

    public static int color_185299 = 0x7f050045;

    public static int color_2997fb = 0x7f050046;

    public static int color_33 = 0x7f050048;

    public static int color_3369e7 = 0x7f050049;

    public static int color_352f2f = 0x7f05004a;

    public static int color_40 = 0x7f05004b;

    public static int color_4291f1 = 0x7f05004c;

    public static int color_4872b5 = 0x7f05004d;

    public static int color_5cb0fd = 0x7f05004f;

    public static int color_606266 = 0x7f050050;

    public static int color_66 = 0x7f050051;

    public static int color_6FB7BF = 0x7f050052;

    public static int color_71c6ff = 0x7f050053;

    public static int color_7d4915 = 0x7f050054;

    public static int color_7e = 0x7f050055;

    public static int color_80 = 0x7f050056;

    public static int color_91 = 0x7f050057;

    public static int color_99 = 0x7f050058;

    public static int color_E63A29 = 0x7f050059;

    public static int color_a1a0a0 = 0x7f05005a;

    public static int color_a7b8bd = 0x7f05005b;

    public static int color_aa000000 = 0x7f05005d;

    public static int color_ab = 0x7f05005e;

    public static int color_b3 = 0x7f05005f;

    public static int color_bb = 0x7f050060;

    public static int color_bd = 0x7f050061;

    public static int color_cc = 0x7f050062;

    public static int color_cc60ff = 0x7f050063;

    public static int color_d5 = 0x7f050064;

    public static int color_d8 = 0x7f050065;

    public static int color_dcdfe6 = 0x7f050066;

    public static int color_dd = 0x7f050067;

    public static int color_e0 = 0x7f050068;

    public static int color_e3770c = 0x7f050069;

    public static int color_e3f0fd = 0x7f05006a;

    public static int color_e3f0ff = 0x7f05006b;

    public static int color_e4effe = 0x7f05006c;

    public static int color_e5 = 0x7f05006d;

    public static int color_e6 = 0x7f05006e;

    public static int color_eb = 0x7f050070;

    public static int color_ecf6ff = 0x7f050071;

    public static int color_ed = 0x7f050072;

    public static int color_ee = 0x7f050073;

    public static int color_eef0f4 = 0x7f050074;

    public static int color_f0 = 0x7f050075;

    public static int color_f2 = 0x7f050076;

    public static int color_f5 = 0x7f050078;

    public static int color_f5f7fa = 0x7f050079;

    public static int color_f5f9ff = 0x7f05007a;

    public static int color_f6 = 0x7f05007b;

    public static int color_f7 = 0x7f05007c;

    public static int color_f8 = 0x7f05007d;

    public static int color_fc2e06 = 0x7f05007e;

    public static int color_fd6060 = 0x7f05007f;

    public static int color_fe8815 = 0x7f050080;

    public static int color_ff0000 = 0x7f050081;

    public static int color_ff7d18 = 0x7f050082;

    public static int color_ff801a = 0x7f050083;

    public static int color_ff8383 = 0x7f050084;

    public static int color_ffbc69 = 0x7f050085;

    public static int color_ffbe02 = 0x7f050086;

    public static int color_ffd94a = 0x7f050087;

    public static int color_ffebcd = 0x7f050088;

    public static int company_nature_text_color = 0x7f050089;

    public static int picker_province_text_color = 0x7f0503cc;

    public static int text_color_enable = 0x7f0503f9;

    public static int text_color_select_theme = 0x7f0503fa;

    public static int text_color_send_code = 0x7f0503fb;

    public static int text_color_theme_white = 0x7f0503fc;

    public static int white = 0x7f050406;
  }

  public static final class drawable {
    public static int checkbox_circle_style = 0x7f07008e;

    public static int checkbox_rectangle_style = 0x7f07008f;

    public static int collect = 0x7f070091;

    public static int contact_icon = 0x7f070096;

    public static int default_horizontal_pic = 0x7f0700da;

    public static int distribute_icon = 0x7f0700e0;

    public static int going = 0x7f0700e3;

    public static int hand_green = 0x7f0700e5;

    public static int hand_white = 0x7f0700e6;

    public static int ic_arrow_left = 0x7f0700eb;

    public static int ic_arrow_right = 0x7f0700ec;

    public static int ic_arrow_right_12 = 0x7f0700ed;

    public static int ic_bid = 0x7f0700ee;

    public static int ic_checkbox_circle_n = 0x7f0700f7;

    public static int ic_checkbox_circle_s = 0x7f0700f8;

    public static int ic_checkbox_rectangle_n = 0x7f0700f9;

    public static int ic_checkbox_rectangle_s = 0x7f0700fa;

    public static int ic_clear_date = 0x7f0700fc;

    public static int ic_company = 0x7f0700ff;

    public static int ic_contact = 0x7f070100;

    public static int ic_drop_down = 0x7f070103;

    public static int ic_drop_up = 0x7f070104;

    public static int ic_eye_close = 0x7f070107;

    public static int ic_eye_open = 0x7f070108;

    public static int ic_logo_round = 0x7f07010f;

    public static int ic_person = 0x7f07011b;

    public static int ic_project = 0x7f07011c;

    public static int ic_recommended = 0x7f07011e;

    public static int ic_square_logo = 0x7f070120;

    public static int ic_tender = 0x7f070123;

    public static int icon_collect = 0x7f07012b;

    public static int icon_search = 0x7f07012c;

    public static int icon_selected = 0x7f07012d;

    public static int monitor_green = 0x7f07014e;

    public static int monitor_white = 0x7f07014f;

    public static int phone_looked = 0x7f070189;

    public static int phone_save = 0x7f07018a;

    public static int pwd_eye_close = 0x7f070190;

    public static int pwd_eye_open = 0x7f070191;

    public static int refuse_icon = 0x7f070192;

    public static int save_image = 0x7f070194;

    public static int selector_icon_drop = 0x7f07019a;

    public static int shape_accurate = 0x7f07019f;

    public static int shape_blue_cirle = 0x7f0701a0;

    public static int shape_button_border_confirm = 0x7f0701a3;

    public static int shape_button_border_gray = 0x7f0701a4;

    public static int shape_button_border_theme = 0x7f0701a8;

    public static int shape_button_cancel = 0x7f0701a9;

    public static int shape_button_check_plat = 0x7f0701aa;

    public static int shape_button_edit = 0x7f0701ab;

    public static int shape_button_his_theme = 0x7f0701ac;

    public static int shape_button_list_theme = 0x7f0701ad;

    public static int shape_button_map_theme = 0x7f0701af;

    public static int shape_button_search_sel = 0x7f0701b0;

    public static int shape_button_use_confirm = 0x7f0701b1;

    public static int shape_button_use_white = 0x7f0701b2;

    public static int shape_coo = 0x7f0701b3;

    public static int shape_coo_green = 0x7f0701b4;

    public static int shape_cooperate_theme = 0x7f0701b5;

    public static int shape_green_cirle = 0x7f0701b8;

    public static int shape_history_bg = 0x7f0701b9;

    public static int shape_importent_corner = 0x7f0701ba;

    public static int shape_line_devider = 0x7f0701bc;

    public static int shape_monitor_green = 0x7f0701c2;

    public static int shape_people = 0x7f0701c5;

    public static int shape_picker_bg = 0x7f0701c7;

    public static int shape_policy_agree_bg = 0x7f0701c8;

    public static int shape_policy_dialog_bg = 0x7f0701c9;

    public static int shape_policy_do_not_use = 0x7f0701ca;

    public static int shape_project_company_bg = 0x7f0701cc;

    public static int shape_project_reset_bg = 0x7f0701d2;

    public static int shape_project_template_bg = 0x7f0701d3;

    public static int shape_project_template_sel = 0x7f0701d4;

    public static int shape_project_template_unsel = 0x7f0701d5;

    public static int shape_project_tip = 0x7f0701d7;

    public static int shape_rv_bid_divider_1_dp = 0x7f0701d9;

    public static int shape_rv_h_divider_1_dp = 0x7f0701da;

    public static int shape_search_border_theme = 0x7f0701db;

    public static int shape_suggest_corner = 0x7f0701dc;

    public static int shape_tag_corner = 0x7f0701e0;

    public static int shape_text_tag_gray = 0x7f0701e1;

    public static int shape_theme_btn = 0x7f0701e2;

    public static int shape_tip_corner = 0x7f0701e4;

    public static int shape_top_close = 0x7f0701e6;

    public static int shape_top_corner = 0x7f0701e7;

    public static int shape_top_corner_white = 0x7f0701e8;

    public static int shape_vague = 0x7f0701e9;

    public static int share_foot = 0x7f0701f4;

    public static int share_friend = 0x7f0701f5;

    public static int share_head = 0x7f0701f6;

    public static int share_moment = 0x7f0701f7;

    public static int single_choose_btn_rounded = 0x7f070207;

    public static int state_icon = 0x7f070208;

    public static int tel = 0x7f070209;

    public static int tender_time = 0x7f07020b;

    public static int version_update_bg = 0x7f070222;

    public static int webview_progress = 0x7f070224;

    public static int wel_img = 0x7f070226;

    public static int welcome = 0x7f070227;

    public static int x_dialog_background = 0x7f070228;

    public static int x_icon_close = 0x7f070229;
  }

  public static final class id {
    public static int a_state = 0x7f080022;

    public static int a_type = 0x7f080023;

    public static int ad_viewpager = 0x7f080062;

    public static int air_onditioner = 0x7f080066;

    public static int all_divider = 0x7f08006b;

    public static int area = 0x7f080073;

    public static int area_sel = 0x7f080078;

    public static int authority_layout = 0x7f08007b;

    public static int autonavi = 0x7f080092;

    public static int baidu = 0x7f080095;

    public static int beforeTag = 0x7f08009c;

    public static int bid_content = 0x7f0800a6;

    public static int c_state = 0x7f0800d6;

    public static int cancel_button = 0x7f0800db;

    public static int center = 0x7f0800e1;

    public static int check_id = 0x7f0800eb;

    public static int circle_line = 0x7f0800f5;

    public static int ck_checked = 0x7f0800f6;

    public static int ckb_checked = 0x7f0800f9;

    public static int claim_button = 0x7f0800fc;

    public static int click_call = 0x7f080100;

    public static int close = 0x7f080104;

    public static int companyData = 0x7f08010f;

    public static int company_list = 0x7f080113;

    public static int company_name = 0x7f080114;

    public static int confirm_button = 0x7f08011b;

    public static int confirm_layout = 0x7f08011c;

    public static int construction_nature = 0x7f080125;

    public static int construction_period = 0x7f080127;

    public static int contact_detail = 0x7f080130;

    public static int contact_icon = 0x7f080131;

    public static int contact_kind = 0x7f080132;

    public static int contact_list = 0x7f080133;

    public static int contact_manager = 0x7f080134;

    public static int contact_name = 0x7f080135;

    public static int contact_person = 0x7f080136;

    public static int contact_service = 0x7f080137;

    public static int contact_type = 0x7f080138;

    public static int content_grid = 0x7f08013d;

    public static int content_layout = 0x7f08013e;

    public static int content_linear = 0x7f08013f;

    public static int content_time = 0x7f080140;

    public static int content_view = 0x7f080141;

    public static int coo_list = 0x7f080144;

    public static int coo_name = 0x7f080145;

    public static int cooperate_content = 0x7f080147;

    public static int cooperate_number = 0x7f080148;

    public static int copy = 0x7f08014a;

    public static int day_layout = 0x7f08015a;

    public static int divider1 = 0x7f080196;

    public static int divider2 = 0x7f080197;

    public static int divider_first = 0x7f080198;

    public static int divider_second = 0x7f080199;

    public static int elevator = 0x7f0801ae;

    public static int end_search = 0x7f0801b7;

    public static int et_end_date = 0x7f0801bf;

    public static int et_search_view = 0x7f0801c5;

    public static int et_start_date = 0x7f0801c6;

    public static int filter_1e = 0x7f0801d3;

    public static int filter_1km = 0x7f0801d4;

    public static int filter_1km_5km = 0x7f0801d5;

    public static int filter_5km_1e = 0x7f0801d6;

    public static int filter_default = 0x7f0801d7;

    public static int filter_end = 0x7f0801d8;

    public static int filter_ok = 0x7f0801da;

    public static int filter_start = 0x7f0801dc;

    public static int first_point = 0x7f0801df;

    public static int floor_height = 0x7f0801eb;

    public static int follow_button = 0x7f0801f0;

    public static int follow_layout = 0x7f0801f2;

    public static int follow_name = 0x7f0801f3;

    public static int follow_records = 0x7f0801f4;

    public static int follow_stage = 0x7f0801f5;

    public static int follow_txt = 0x7f0801f6;

    public static int foreign_investment = 0x7f0801f8;

    public static int fresh_air = 0x7f0801fc;

    public static int get_layout = 0x7f080201;

    public static int give_up = 0x7f080205;

    public static int give_up_txt = 0x7f080206;

    public static int head_Banner = 0x7f080219;

    public static int heating_method = 0x7f08021c;

    public static int ic_bg = 0x7f080229;

    public static int ic_cancel = 0x7f08022a;

    public static int ic_close = 0x7f08022b;

    public static int ic_permission = 0x7f08022d;

    public static int investment_amount = 0x7f080244;

    public static int item_tv = 0x7f080251;

    public static int item_view = 0x7f080252;

    public static int iv_clear_date = 0x7f080255;

    public static int iv_icon_search = 0x7f080258;

    public static int iv_msg = 0x7f08025e;

    public static int iv_sel = 0x7f08025f;

    public static int iv_selected = 0x7f080260;

    public static int left = 0x7f08026e;

    public static int line = 0x7f080272;

    public static int list_state = 0x7f080284;

    public static int ll_area_item = 0x7f080285;

    public static int ll_city_item = 0x7f08028a;

    public static int ll_content = 0x7f08028c;

    public static int ll_province_city_container = 0x7f080291;

    public static int ll_reason_item = 0x7f080292;

    public static int ll_search = 0x7f080293;

    public static int ll_year_choose_list = 0x7f080299;

    public static int log_content = 0x7f08029e;

    public static int log_time = 0x7f0802a0;

    public static int look_button = 0x7f0802a3;

    public static int middle_txt = 0x7f0802d6;

    public static int moneyTotal = 0x7f0802d9;

    public static int msg = 0x7f0802e7;

    public static int no = 0x7f080310;

    public static int no_data = 0x7f080313;

    public static int number_txt = 0x7f08031b;

    public static int openContact = 0x7f080321;

    public static int operation_layout = 0x7f080331;

    public static int org_layout = 0x7f080332;

    public static int p_state = 0x7f080337;

    public static int parking = 0x7f080340;

    public static int passive_house = 0x7f080341;

    public static int people_count = 0x7f080349;

    public static int people_level = 0x7f08034a;

    public static int phone = 0x7f080350;

    public static int phone_img = 0x7f080351;

    public static int phone_list = 0x7f080353;

    public static int prefabricated_building = 0x7f080364;

    public static int progressBar1 = 0x7f08036c;

    public static int project_stage = 0x7f080382;

    public static int project_type = 0x7f080386;

    public static int project_value = 0x7f080388;

    public static int radio_follow = 0x7f080391;

    public static int recyclerview = 0x7f08039c;

    public static int release_environment = 0x7f0803a0;

    public static int renovation_condition = 0x7f0803a1;

    public static int repeat_layout = 0x7f0803a2;

    public static int repeat_txt = 0x7f0803a3;

    public static int reset_button = 0x7f0803a5;

    public static int right = 0x7f0803ab;

    public static int rl_title_bar_container = 0x7f0803b3;

    public static int rl_webview_content = 0x7f0803b4;

    public static int rv_area = 0x7f0803bc;

    public static int rv_city = 0x7f0803bd;

    public static int rv_crumb = 0x7f0803be;

    public static int rv_province = 0x7f0803c3;

    public static int rv_region = 0x7f0803c5;

    public static int rv_search = 0x7f0803c6;

    public static int rv_years = 0x7f0803c8;

    public static int searchCompany = 0x7f0803d7;

    public static int search_hot = 0x7f0803e2;

    public static int search_root = 0x7f0803e6;

    public static int sel_type = 0x7f0803f1;

    public static int single_button = 0x7f080411;

    public static int stage = 0x7f080435;

    public static int stage_list = 0x7f080439;

    public static int stage_sel = 0x7f08043a;

    public static int stateView = 0x7f080444;

    public static int steel_structure = 0x7f08044a;

    public static int swipeLayout = 0x7f080453;

    public static int tab_number = 0x7f08045e;

    public static int tab_title = 0x7f080460;

    public static int tel = 0x7f080476;

    public static int tel_txt = 0x7f08047a;

    public static int template_txt = 0x7f08047d;

    public static int tencent = 0x7f08047e;

    public static int tenderArea = 0x7f08047f;

    public static int tenderTime = 0x7f080480;

    public static int test_environment = 0x7f08048c;

    public static int text1 = 0x7f08048e;

    public static int tip = 0x7f0804b9;

    public static int tip_layout = 0x7f0804bb;

    public static int tip_txt = 0x7f0804bc;

    public static int title_bar_bottom_line = 0x7f0804c1;

    public static int title_tv = 0x7f0804c4;

    public static int topic = 0x7f0804cd;

    public static int tvChargeAddress = 0x7f0804db;

    public static int tvChargeCertificate = 0x7f0804dc;

    public static int tvChargeName = 0x7f0804de;

    public static int tvChargePhone = 0x7f0804e0;

    public static int tvChargeType = 0x7f0804e1;

    public static int tv_action = 0x7f0804e3;

    public static int tv_agree = 0x7f0804e4;

    public static int tv_area = 0x7f0804e7;

    public static int tv_back = 0x7f0804e8;

    public static int tv_cancel = 0x7f0804e9;

    public static int tv_city = 0x7f0804ea;

    public static int tv_confirm = 0x7f0804ed;

    public static int tv_day = 0x7f0804f3;

    public static int tv_distribute = 0x7f0804f5;

    public static int tv_do_not_use = 0x7f0804f6;

    public static int tv_ellipsis = 0x7f0804f8;

    public static int tv_got_it = 0x7f0804fc;

    public static int tv_his_txt = 0x7f0804fd;

    public static int tv_main_txt = 0x7f080501;

    public static int tv_navigation = 0x7f080503;

    public static int tv_new_state = 0x7f080506;

    public static int tv_policy_body = 0x7f08050f;

    public static int tv_policy_title = 0x7f080510;

    public static int tv_province = 0x7f080517;

    public static int tv_qq_friend = 0x7f080518;

    public static int tv_region = 0x7f08051a;

    public static int tv_reset = 0x7f08051c;

    public static int tv_save_image = 0x7f080520;

    public static int tv_search = 0x7f080521;

    public static int tv_tag = 0x7f08052b;

    public static int tv_title = 0x7f08052d;

    public static int tv_type_txt = 0x7f08052f;

    public static int tv_user_name = 0x7f080533;

    public static int tv_view_time = 0x7f080538;

    public static int tv_wechat_friend = 0x7f08053c;

    public static int tv_wechat_moment = 0x7f08053d;

    public static int tv_year = 0x7f08053e;

    public static int txt_content = 0x7f08053f;

    public static int type_sel = 0x7f080542;

    public static int view_holder = 0x7f080561;

    public static int wall_material = 0x7f080573;

    public static int webview = 0x7f080577;

    public static int wv_date_day = 0x7f080583;

    public static int wv_date_month = 0x7f080584;

    public static int wv_date_year = 0x7f080585;

    public static int year_item = 0x7f080588;

    public static int yes = 0x7f080589;
  }

  public static final class layout {
    public static int act_webview = 0x7f0b002d;

    public static int add_template_layout = 0x7f0b0051;

    public static int company_before_tag = 0x7f0b0054;

    public static int company_nature_tag = 0x7f0b0055;

    public static int distribute_layout = 0x7f0b008a;

    public static int follow_layout = 0x7f0b008c;

    public static int fragment_company_detail = 0x7f0b0093;

    public static int high_sea_layout = 0x7f0b0099;

    public static int item_add_cond_crumb = 0x7f0b00a7;

    public static int item_add_cond_list = 0x7f0b00a8;

    public static int item_business = 0x7f0b00ae;

    public static int item_common_hot = 0x7f0b00b1;

    public static int item_coo_detail = 0x7f0b00b6;

    public static int item_cooperate = 0x7f0b00b7;

    public static int item_cooperation_company = 0x7f0b00b8;

    public static int item_day = 0x7f0b00b9;

    public static int item_give_up = 0x7f0b00bc;

    public static int item_picker_area = 0x7f0b00ca;

    public static int item_picker_city = 0x7f0b00cb;

    public static int item_picker_province = 0x7f0b00cc;

    public static int item_picker_reason = 0x7f0b00cd;

    public static int item_picker_region = 0x7f0b00ce;

    public static int item_picker_vip_province = 0x7f0b00cf;

    public static int item_pop_follow = 0x7f0b00d0;

    public static int item_pop_stage = 0x7f0b00d1;

    public static int item_view_history_user = 0x7f0b00db;

    public static int item_year = 0x7f0b00df;

    public static int layout_empty = 0x7f0b00e1;

    public static int layout_error = 0x7f0b00e2;

    public static int layout_loading = 0x7f0b00e3;

    public static int org_sel_layout = 0x7f0b012e;

    public static int phone_list = 0x7f0b012f;

    public static int pop_call_stage = 0x7f0b0130;

    public static int pop_company_type_picker = 0x7f0b0131;

    public static int pop_detail_contact = 0x7f0b0135;

    public static int pop_detail_item = 0x7f0b0136;

    public static int pop_environment = 0x7f0b0137;

    public static int pop_follow_detail = 0x7f0b0139;

    public static int pop_industry_city_picker = 0x7f0b013a;

    public static int pop_map_fitel = 0x7f0b013c;

    public static int pop_privacy_policy = 0x7f0b013d;

    public static int pop_project = 0x7f0b013e;

    public static int pop_project_connections = 0x7f0b013f;

    public static int pop_project_detail = 0x7f0b0140;

    public static int pop_project_fitel = 0x7f0b0141;

    public static int pop_project_nearly = 0x7f0b0142;

    public static int pop_project_over = 0x7f0b0143;

    public static int pop_project_platform_list = 0x7f0b0144;

    public static int pop_project_stage = 0x7f0b0145;

    public static int pop_project_view_history = 0x7f0b0146;

    public static int pop_project_vip_detail = 0x7f0b0147;

    public static int pop_province_city_picker = 0x7f0b0148;

    public static int pop_province_city_region_picker = 0x7f0b0149;

    public static int pop_province_picker = 0x7f0b014a;

    public static int pop_refresh_over = 0x7f0b014b;

    public static int pop_tel_list = 0x7f0b014d;

    public static int pop_tip_contact = 0x7f0b014e;

    public static int popupwindow_double_date_picker = 0x7f0b0151;

    public static int popupwindow_filter_price = 0x7f0b0152;

    public static int popupwindow_list_date_picker = 0x7f0b0153;

    public static int popupwindow_share_company = 0x7f0b0154;

    public static int refuse_layout = 0x7f0b0155;

    public static int search_item_his = 0x7f0b0156;

    public static int search_text_view = 0x7f0b0157;

    public static int simple_list_item_multiple_check = 0x7f0b015c;

    public static int sub_account_tip_layout = 0x7f0b0160;

    public static int tab_for_company = 0x7f0b0164;

    public static int title_bar = 0x7f0b0167;
  }

  public static final class mipmap {
    public static int close = 0x7f0e0001;

    public static int ic_company_vip = 0x7f0e0019;

    public static int ic_down = 0x7f0e001a;

    public static int ic_mohu_bg = 0x7f0e0020;

    public static int ic_no_data = 0x7f0e0022;

    public static int ic_no_search = 0x7f0e0023;

    public static int ic_permission = 0x7f0e0026;

    public static int locationcollect = 0x7f0e003d;

    public static int locationuncollect = 0x7f0e003e;

    public static int point_sel = 0x7f0e0045;

    public static int point_unsel = 0x7f0e0046;

    public static int selected = 0x7f0e004a;

    public static int tender_company = 0x7f0e004c;

    public static int unselect = 0x7f0e0051;
  }

  public static final class raw {
    public static int link = 0x7f100000;
  }

  public static final class string {
    public static int picker_area = 0x7f1101e1;

    public static int read_and_agree_privacy_policy_user_agreement = 0x7f1101ef;

    public static int slogan = 0x7f1101fb;
  }

  public static final class style {
    public static int AppTheme = 0x7f12000d;

    public static int AppTheme_DayNight = 0x7f12000e;

    public static int AppWelcomeTheme = 0x7f12000f;

    public static int ProjectDialogTheme = 0x7f12015f;

    public static int anim_fade = 0x7f120493;

    public static int anim_slide_right = 0x7f120494;

    public static int bid_key = 0x7f12049a;

    public static int bid_value = 0x7f12049b;

    public static int filter_edit = 0x7f1204a2;

    public static int filter_txt = 0x7f1204a3;

    public static int more_edit = 0x7f1204aa;

    public static int more_txt = 0x7f1204ab;

    public static int notice_under_value = 0x7f1204ac;

    public static int notice_value = 0x7f1204ad;

    public static int project_company_value = 0x7f1204ae;

    public static int project_key = 0x7f1204af;

    public static int project_value = 0x7f1204b0;

    public static int txt_style = 0x7f1204b6;
  }

  public static final class styleable {
    public static int AutoScaleTextView_minTextSize = 0x00000000;

    public static int HeadBanner_android_title = 0x00000000;

    public static int HeadBanner_right_txt = 0x00000001;

    public static int SearchView_android_focusable = 0x00000001;

    public static int SearchView_android_hint = 0x00000004;

    public static int SearchView_android_imeOptions = 0x00000006;

    public static int SearchView_android_inputType = 0x00000005;

    public static int SearchView_android_maxWidth = 0x00000002;

    public static int SearchView_android_text = 0x00000003;

    public static int SearchView_android_textAppearance = 0x00000000;

    public static int SearchView_animateMenuItems = 0x00000007;

    public static int SearchView_animateNavigationIcon = 0x00000008;

    public static int SearchView_autoShowKeyboard = 0x00000009;

    public static int SearchView_backHandlingEnabled = 0x0000000a;

    public static int SearchView_backgroundTint = 0x0000000b;

    public static int SearchView_closeIcon = 0x0000000c;

    public static int SearchView_commitIcon = 0x0000000d;

    public static int SearchView_defaultQueryHint = 0x0000000e;

    public static int SearchView_goIcon = 0x0000000f;

    public static int SearchView_headerLayout = 0x00000010;

    public static int SearchView_hideNavigationIcon = 0x00000011;

    public static int SearchView_iconifiedByDefault = 0x00000012;

    public static int SearchView_layout = 0x00000013;

    public static int SearchView_primaryColor = 0x00000014;

    public static int SearchView_queryBackground = 0x00000015;

    public static int SearchView_queryHint = 0x00000016;

    public static int SearchView_searchHint = 0x00000017;

    public static int SearchView_searchHintIcon = 0x00000018;

    public static int SearchView_searchIcon = 0x00000019;

    public static int SearchView_searchPrefixText = 0x0000001a;

    public static int SearchView_searchText = 0x0000001b;

    public static int SearchView_submitBackground = 0x0000001c;

    public static int SearchView_suggestionRowLayout = 0x0000001d;

    public static int SearchView_useDrawerArrowDrawable = 0x0000001e;

    public static int SearchView_voiceIcon = 0x0000001f;

    public static int SlidingTabLayout_tl_divider_color = 0x00000000;

    public static int SlidingTabLayout_tl_divider_padding = 0x00000001;

    public static int SlidingTabLayout_tl_divider_width = 0x00000002;

    public static int SlidingTabLayout_tl_indicator_color = 0x00000003;

    public static int SlidingTabLayout_tl_indicator_corner_radius = 0x00000004;

    public static int SlidingTabLayout_tl_indicator_gravity = 0x00000005;

    public static int SlidingTabLayout_tl_indicator_height = 0x00000006;

    public static int SlidingTabLayout_tl_indicator_margin_bottom = 0x00000007;

    public static int SlidingTabLayout_tl_indicator_margin_left = 0x00000008;

    public static int SlidingTabLayout_tl_indicator_margin_right = 0x00000009;

    public static int SlidingTabLayout_tl_indicator_margin_top = 0x0000000a;

    public static int SlidingTabLayout_tl_indicator_style = 0x0000000b;

    public static int SlidingTabLayout_tl_indicator_width = 0x0000000c;

    public static int SlidingTabLayout_tl_indicator_width_equal_title = 0x0000000d;

    public static int SlidingTabLayout_tl_tab_padding = 0x0000000e;

    public static int SlidingTabLayout_tl_tab_space_equal = 0x0000000f;

    public static int SlidingTabLayout_tl_tab_width = 0x00000010;

    public static int SlidingTabLayout_tl_textAllCaps = 0x00000011;

    public static int SlidingTabLayout_tl_textBold = 0x00000012;

    public static int SlidingTabLayout_tl_textSelectColor = 0x00000013;

    public static int SlidingTabLayout_tl_textUnselectColor = 0x00000014;

    public static int SlidingTabLayout_tl_textsize = 0x00000015;

    public static int SlidingTabLayout_tl_underline_color = 0x00000016;

    public static int SlidingTabLayout_tl_underline_gravity = 0x00000017;

    public static int SlidingTabLayout_tl_underline_height = 0x00000018;

    public static int TagFlowLayout_gravity = 0x00000000;

    public static int TitleBar_actionTxt = 0x00000002;

    public static int TitleBar_android_background = 0x00000000;

    public static int TitleBar_android_title = 0x00000001;

    public static int TitleBar_forceShowBack = 0x00000003;

    public static int TitleBar_lightText = 0x00000004;

    public static int[] AutoScaleTextView = new int[] {
        0x7f03037b /* minTextSize */
      };

    public static int[] HeadBanner = new int[] {
        0x010101e1, 
        0x7f03042f /* right_txt */
      };

    public static int[] SearchView = new int[] {
        0x01010034, 
        0x010100da, 
        0x0101011f, 
        0x0101014f, 
        0x01010150, 
        0x01010220, 
        0x01010264, 
        0x7f03003c, 
        0x7f03003d, 
        0x7f03004b, 
        0x7f030052, 
        0x7f03005d, 
        0x7f03010e, 
        0x7f03015e, 
        0x7f0301a3, 
        0x7f03024e, 
        0x7f03025e, 
        0x7f030266, 
        0x7f03027a, 
        0x7f0302be, 
        0x7f030407, 
        0x7f03041a, 
        0x7f03041b, 
        0x7f030459, 
        0x7f03045a, 
        0x7f03045b, 
        0x7f03045c, 
        0x7f03045d, 
        0x7f030537, 
        0x7f030540, 
        0x7f03061f, 
        0x7f03062b
      };

    public static int[] SlidingTabLayout = new int[] {
        0x7f0305d7, 
        0x7f0305d8, 
        0x7f0305d9, 
        0x7f0305e2, 
        0x7f0305e3, 
        0x7f0305e4, 
        0x7f0305e5, 
        0x7f0305e6, 
        0x7f0305e7, 
        0x7f0305e8, 
        0x7f0305e9, 
        0x7f0305ea, 
        0x7f0305eb, 
        0x7f0305ec, 
        0x7f0305ed, 
        0x7f0305ee, 
        0x7f0305ef, 
        0x7f0305f0, 
        0x7f0305f1, 
        0x7f0305f2, 
        0x7f0305f3, 
        0x7f0305f4, 
        0x7f0305f5, 
        0x7f0305f6, 
        0x7f0305f7
      };

    public static int[] TagFlowLayout = new int[] {
        0x7f03024f /* gravity */
      };

    public static int[] TitleBar = new int[] {
        0x010100d4, 
        0x010101e1, 
        0x7f030029, 
        0x7f030246, 
        0x7f030316
      };
  }
}
