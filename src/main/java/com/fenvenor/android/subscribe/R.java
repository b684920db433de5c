package com.fenvenor.android.subscribe;

public final class R {
    private R() {}

    public static final class id {
        public static int progressBar1 = 2131231596;
        public static int rl_webview_content = 2131231668;
        public static int web_content = 2131232117;
        public static int webview = 2131232119;
    }

    public static final class layout {
        public static int subscribe_web_fragment = 2131427682;
    }
}
