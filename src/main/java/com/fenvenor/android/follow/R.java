package com.fenvenor.android.follow;

public final class R {
 private R() {
 }

 public static final class layout {
  public static int fragment_follow_main = 2131427477;
  public static int high_seas_fragment = 2131427482;
  public static int follow_fragment = 2131427467;
  public static int item_follow = 2131427514;
  public static int item_radio_button = 2131427542;
  public static int item_follow_list = 2131427515;
 }

 public static final class id {
  public static int content_grid = 2131231037;
  public static int content_time = 2131231040;
  public static int sel_org = 2131231726;
  public static int list_state = 2131231364;
  public static int viewPager = 2131232095;
  public static int tab_layout = 2131231836;
  public static int search = 2131231702;
  public static int content_linear = 2131231039;
  public static int divider1 = 2131231126;
  public static int show_pop = 2131231750;
  public static int company_list = 2131230995;
  public static int ll_follow_item = 2131231374;
  public static int refresh_company = 2131231647;
  public static int tvChargeType = 2131231969;
  public static int tvChargeName = 2131231966;
  public static int ckb_checked = 2131230969;
  public static int item_view = 2131231314;
  public static int tab_sel = 2131231839;
  public static int tv_main_txt = 2131232001;
  public static int tv_follow = 2131231994;
 }
}
