package com.fenvenor.android.person;

public final class R {
  private R() { }

  public static final class id {
    public static int area_plat = 2131230839;

    public static int area_sel = 2131230840;

    public static int authority_layout = 2131230843;

    public static int bidTotal = 2131230884;

    public static int clear_btn = 2131230973;

    public static int company_list = 2131230995;

    public static int company_plat = 2131230998;

    public static int company_sel = 2131231000;

    public static int company_type = 2131231001;

    public static int contact_manager = 2131231028;

    public static int content_linear = 2131231039;

    public static int cooperateTotal = 2131231046;

    public static int divider1 = 2131231126;

    public static int divider2 = 2131231127;

    public static int his = 2131231263;

    public static int item_count = 2131231309;

    public static int item_name = 2131231310;

    public static int item_view = 2131231314;

    public static int key_word = 2131231335;

    public static int list_state = 2131231364;

    public static int ll_search_history = 2131231380;

    public static int more_plat = 2131231461;

    public static int name = 2131231489;

    public static int name_layout = 2131231490;

    public static int open_his = 2131231522;

    public static int peopleTotal = 2131231560;

    public static int projectTotal = 2131231600;

    public static int project_account = 2131231601;

    public static int project_area = 2131231603;

    public static int project_number = 2131231614;

    public static int project_stage = 2131231618;

    public static int project_type = 2131231622;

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

    public static int tvChargeCertificate = 2131231964;

    public static int tvChargeName = 2131231966;

    public static int tvChargeType = 2131231969;

    public static int tv_contact_job = 2131231982;

    public static int tv_contact_name = 2131231983;

    public static int tv_contact_phone = 2131231984;

    public static int tv_new_state = 2131232006;
  }

  public static final class layout {
    public static int activity_person_list = 2131427391;

    public static int activity_person_more_search = 2131427392;

    public static int activity_person_search = 2131427393;

    public static int item_person_list = 2131427527;

    public static int item_person_people = 2131427528;
  }
}
