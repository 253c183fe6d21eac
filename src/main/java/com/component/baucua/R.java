package com.component.baucua;

public final class R {
    private R() { }

    public static final class drawable {
        public static int ic_bc_widget_bg_winning = 2131231092;
        public static int ic_bc_widget_chicken = 2131231093;
        public static int ic_bc_widget_crab = 2131231094;
        public static int ic_bc_widget_deer = 2131231095;
        public static int ic_bc_widget_fish = 2131231096;
        public static int ic_bc_widget_groud = 2131231097;
        public static int ic_bc_widget_multiplier_double = 2131231098;
        public static int ic_bc_widget_multiplier_single = 2131231099;
        public static int ic_bc_widget_multiplier_triple = 2131231100;
        public static int ic_bc_widget_shrimp = 2131231101;
        public static int img_bc_be_background = 2131231454;
        public static int img_bc_be_background_win = 2131231455;
        public static int img_bc_main_loading = 2131231456;
        public static int img_bc_widget_loading = 2131231457;

        private drawable() { }
    }

    public static final class string {
        public static int bau_cua_big_win = 2131951662;
        public static int bc_get_money = 2131951663;
        public static int bc_get_money_detail_1 = 2131951664;
        public static int bc_get_money_detail_2 = 2131951665;
        public static int bc_get_money_detail_2_1 = 2131951666;
        public static int bc_get_money_detail_2_2 = 2131951667;
        public static int bc_get_money_detail_2_3 = 2131951668;
        public static int bc_get_money_detail_3 = 2131951669;
        public static int bc_get_money_detail_4 = 2131951670;
        public static int bc_get_money_detail_4_1 = 2131951671;
        public static int bc_get_money_detail_4_2 = 2131951672;
        public static int bc_get_money_detail_4_3 = 2131951673;
        public static int bc_get_money_detail_5 = 2131951674;
        public static int bc_how_to_play = 2131951675;
        public static int bc_how_to_play_detail_1 = 2131951676;
        public static int bc_how_to_play_detail_2 = 2131951677;
        public static int bc_how_to_play_detail_3 = 2131951678;
        public static int bc_how_to_play_detail_4 = 2131951679;
        public static int bc_how_to_play_detail_5 = 2131951680;
        public static int bc_how_to_play_detail_6 = 2131951681;
        public static int bc_how_to_play_detail_7 = 2131951682;
        public static int bc_how_to_play_detail_8 = 2131951683;
        public static int bc_how_to_play_detail_9 = 2131951684;
        public static int bc_intro = 2131951685;
        public static int bc_intro_detail = 2131951686;
        public static int bc_policy = 2131951687;
        public static int bc_policy_detail_1 = 2131951688;
        public static int bc_policy_detail_2 = 2131951689;
        public static int bc_policy_detail_2_1 = 2131951690;
        public static int bc_policy_detail_2_2 = 2131951691;
        public static int bc_policy_detail_3 = 2131951692;
        public static int no_internet = 2131952284;
        public static int text_livestream_for = 2131952455;

        private string() { }
    }
}
