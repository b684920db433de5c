package com.fenvenor.android.guide;

public final class R {
    private R() {
    }
    public static final class string {
        public static int initializing=2131820891;
        public static int skip=2131821050;
    }
    public static final class drawable {
        public static int guide_bg1=2131165412;
    }
    public static final class layout {
        public static int act_guide=2131427361;
        public static int fragment_guide=2131427478;
    }
    public static final class id {
        public static int ci_guide=2131230963;
        public static int iv_bg=2131231316;
        public static int tv_skip=2131232038;
        public static int vp_guide=2131232109;
    }
}
