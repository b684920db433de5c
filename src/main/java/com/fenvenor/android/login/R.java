package com.fenvenor.android.login;

public final class R {
    private R() {
    }
    public static final class style {
        public static int login_btn=2131887268;
        public static int login_ckb=2131887269;
        public static int login_input=2131887270;
        public static int login_label=2131887271;
        public static int login_send_code=2131887272;
        public static int login_top_tip=2131887273;
    }
    public static final class string {
        public static int account=2131820571;
        public static int additional_materials=2131820572;
        public static int business_area=2131820595;
        public static int company_name=2131820608;
        public static int forgot_password=2131820885;
        public static int get_verify_code=2131820886;
        public static int login=2131820894;
        public static int name_u3000_u3000=2131820995;
        public static int new_password=2131821009;
        public static int new_user_register=2131821010;
        public static int next_step=2131821011;
        public static int other_method_method=2131821014;
        public static int password=2131821015;
        public static int password_rules_tip=2131821016;
        public static int password_setting_tip=2131821017;
        public static int password_u3000=2131821019;
        public static int phone_number=2131821024;
        public static int please_choose_business_area=2131821026;
        public static int please_enter_11_digit_phone_number=2131821027;
        public static int please_enter_account=2131821028;
        public static int please_enter_password=2131821029;
        public static int please_enter_phone_number=2131821030;
        public static int please_enter_sms_verify_code=2131821031;
        public static int please_enter_the_operating_product=2131821032;
        public static int please_enter_your_company_name=2131821033;
        public static int please_enter_your_name=2131821034;
        public static int please_enter_your_position=2131821035;
        public static int please_set_password=2131821036;
        public static int position_u3000_u3000=2131821037;
        public static int product_u3000_u3000=2131821038;
        public static int reset_login_password=2131821041;
        public static int setting_password=2131821047;
        public static int user_register=2131821069;
        public static int verify_code=2131821070;
        public static int view_precise_business_opportunities_now=2131821071;
    }
    public static final class drawable {
        public static int ic_arrow_down=2131165418;
        public static int ic_wechat=2131165480;
        public static int pwd_eye_close=2131165584;
        public static int pwd_eye_open=2131165585;
        public static int selector_pwd_eye=2131165597;
        public static int shape_login_btn_bg=2131165631;
        public static int shape_one_key_login_page_bg=2131165635;
        public static int shape_rounded_primary_color=2131165656;
    }
    public static final class layout {
        public static int act_additional_materials=2131427356;
        public static int act_bind_or_register=2131427357;
        public static int act_forgot=2131427360;
        public static int act_login=2131427362;
        public static int act_register=2131427367;
        public static int act_register_for_wechat=2131427368;
        public static int act_set_password=2131427369;
        public static int act_verify=2131427371;
    }
    public static final class id {
        public static int btn_bind=2131230909;
        public static int btn_login=2131230916;
        public static int btn_next_step=2131230918;
        public static int btn_register_done=2131230921;
        public static int ckb_agree=2131230967;
        public static int ckb_agree_tip=2131230968;
        public static int ckb_password_visible=2131230970;
        public static int et_account=2131231165;
        public static int et_company_name=2131231166;
        public static int et_name=2131231168;
        public static int et_new_password=2131231169;
        public static int et_password=2131231170;
        public static int et_phone=2131231171;
        public static int et_position=2131231172;
        public static int et_verify_code=2131231176;
        public static int iv_login_top=2131231323;
        public static int iv_wechat_login=2131231332;
        public static int ll_password_visible=2131231376;
        public static int titleBar=2131231934;
        public static int tv_account=2131231970;
        public static int tv_agree_tip=2131231973;
        public static int tv_company_name=2131231980;
        public static int tv_forget=2131231995;
        public static int tv_name=2131232002;
        public static int tv_new_password=2131232005;
        public static int tv_other_login_tip=2131232010;
        public static int tv_password=2131232011;
        public static int tv_password_rules=2131232012;
        public static int tv_phone=2131232014;
        public static int tv_position=2131232017;
        public static int tv_register=2131232027;
        public static int tv_send_verify_code=2131232034;
        public static int tv_slogan=2131232039;
        public static int tv_top_tip=2131232046;
        public static int tv_verify_code=2131232054;
    }
    public static final class xml {
        public static int network_security_config=2132017155;
    }
}
