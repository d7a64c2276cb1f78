package com.torvivel.payment.sdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() { }
        public static int icon_hook_green_128 = 2131231386;
    }

    public static final class layout {
        private layout() { }
        public static int activity_callback_result = 2131558430;
    }

    public static final class style {
        private style() { }

        public static int Theme_Transparent = 2132083440;
    }

}
