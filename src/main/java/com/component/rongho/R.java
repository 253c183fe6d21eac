package com.component.rongho;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_rh_widget_dragon = 2131231345;
        public static int ic_rh_widget_tie = 2131231346;
        public static int ic_rh_widget_tiger = 2131231347;
        public static int ic_rh_widget_winning_dragon = 2131231348;
        public static int ic_rh_widget_winning_suited_tie = 2131231349;
        public static int ic_rh_widget_winning_tie = 2131231350;
        public static int ic_rh_widget_winning_tiger = 2131231351;
        public static int img_rh_widget_be_winning = 2131231479;
        public static int img_rh_widget_dragon = 2131231480;
        public static int img_rh_widget_loading_main = 2131231481;
        public static int img_rh_widget_main_loading = 2131231482;
        public static int img_rh_widget_tiger = 2131231483;

        private drawable() {
        }
    }

    public static final class string {
        public static int text_rh_dragon = 2131952518;
        public static int text_rh_dragon_raw = 2131952519;
        public static int text_rh_how_to_play = 2131952520;
        public static int text_rh_how_to_play_1 = 2131952521;
        public static int text_rh_how_to_play_10 = 2131952522;
        public static int text_rh_how_to_play_11 = 2131952523;
        public static int text_rh_how_to_play_12 = 2131952524;
        public static int text_rh_how_to_play_13 = 2131952525;
        public static int text_rh_how_to_play_14 = 2131952526;
        public static int text_rh_how_to_play_2 = 2131952527;
        public static int text_rh_how_to_play_3 = 2131952528;
        public static int text_rh_how_to_play_4 = 2131952529;
        public static int text_rh_how_to_play_5 = 2131952530;
        public static int text_rh_how_to_play_6 = 2131952531;
        public static int text_rh_how_to_play_7 = 2131952532;
        public static int text_rh_how_to_play_8 = 2131952533;
        public static int text_rh_how_to_play_9 = 2131952534;
        public static int text_rh_intro = 2131952535;
        public static int text_rh_intro_des_1 = 2131952536;
        public static int text_rh_number_session = 2131952537;
        public static int text_rh_pay = 2131952538;
        public static int text_rh_pay_1 = 2131952539;
        public static int text_rh_pay_2 = 2131952540;
        public static int text_rh_policy = 2131952541;
        public static int text_rh_policy_1 = 2131952542;
        public static int text_rh_policy_2 = 2131952543;
        public static int text_rh_policy_3 = 2131952544;
        public static int text_rh_policy_4 = 2131952545;
        public static int text_rh_policy_5 = 2131952546;
        public static int text_rh_policy_6 = 2131952547;
        public static int text_rh_suited_tie = 2131952548;
        public static int text_rh_tie = 2131952549;
        public static int text_rh_tiger = 2131952550;
        public static int text_rh_tiger_raw = 2131952551;
        public static int text_rh_title = 2131952552;

        private string() {
        }
    }
}
