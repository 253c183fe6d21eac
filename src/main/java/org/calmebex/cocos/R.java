package org.calmebex.cocos;

public final class R {
    public static final class drawable {
        public static int bg_loading = 2131230959;
        public static int ic_loading = 2131231299;
        public static int ic_lu_floating_button = 2131231303;
        public static int ic_pok_floating_button = 2131231335;
        public static int ic_progress = 2131231338;
        public static int ic_zo_floating_button = 2131231451;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_bold = 2131296256;

        private font() {
        }
    }

    public static final class style {
        public static int Theme_Cocos = 2132017844;

        private style() {
        }
    }

    private R() {
    }
}
