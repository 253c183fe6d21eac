package org.cocos2dx.lib;

public final class R {
    public static final class dimen {
        public static int floating_button_size = 2131165371;
        public static int sub_button_size = 2131166253;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_fabe_floating_button = 2131231143;
        public static int ic_fabe_floating_home = 2131231144;
        public static int ic_fabe_game_close = 2131231145;

        private drawable() {
        }
    }

    public static final class string {
        public static int done = 2131951774;
        public static int go = 2131951910;
        public static int next = 2131952280;
        public static int search = 2131952338;
        public static int send = 2131952353;

        private string() {
        }
    }

    private R() {
    }
}
