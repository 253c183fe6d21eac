package com.component.baccarat;

/**
 * Class containing references to the library's resources.
 */
public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_bcr_widget_history_banker = 0x7f08017e;

    public static int ic_bcr_widget_history_banker_banker = 0x7f08017f;

    public static int ic_bcr_widget_history_banker_pair = 0x7f080180;

    public static int ic_bcr_widget_history_banker_player = 0x7f080181;

    public static int ic_bcr_widget_history_draw = 0x7f080182;

    public static int ic_bcr_widget_history_draw_banker = 0x7f080183;

    public static int ic_bcr_widget_history_draw_pair = 0x7f080184;

    public static int ic_bcr_widget_history_draw_player = 0x7f080185;

    public static int ic_bcr_widget_history_player = 0x7f080186;

    public static int ic_bcr_widget_history_player_banker = 0x7f080187;

    public static int ic_bcr_widget_history_player_pair = 0x7f080188;

    public static int ic_bcr_widget_history_player_player = 0x7f080189;

    public static int img_bcr_main_loading = 0x7f0802e2;

    public static int img_bcr_widget_background_banker = 0x7f0802e3;

    public static int img_bcr_widget_background_banker_winning = 0x7f0802e4;

    public static int img_bcr_widget_background_player = 0x7f0802e5;

    public static int img_bcr_widget_background_player_winning = 0x7f0802e6;

    public static int img_bcr_widget_loading = 0x7f0802e7;

    public static int img_bcr_widget_result_banker_win = 0x7f0802e8;

    public static int img_bcr_widget_result_draw = 0x7f0802e9;

    public static int img_bcr_widget_result_player_win = 0x7f0802ea;
  }

  public static final class string {
    private string() {
    }

    public static int text_bcr_bank = 0x7f130300;

    public static int text_bcr_banker_win = 0x7f130301;

    public static int text_bcr_double_bank = 0x7f130302;

    public static int text_bcr_double_player = 0x7f130303;

    public static int text_bcr_how_to_play = 0x7f130304;

    public static int text_bcr_how_to_play_detail_1 = 0x7f130305;

    public static int text_bcr_how_to_play_detail_10 = 0x7f130306;

    public static int text_bcr_how_to_play_detail_11 = 0x7f130307;

    public static int text_bcr_how_to_play_detail_12 = 0x7f130308;

    public static int text_bcr_how_to_play_detail_13 = 0x7f130309;

    public static int text_bcr_how_to_play_detail_14 = 0x7f13030a;

    public static int text_bcr_how_to_play_detail_15 = 0x7f13030b;

    public static int text_bcr_how_to_play_detail_16 = 0x7f13030c;

    public static int text_bcr_how_to_play_detail_17 = 0x7f13030d;

    public static int text_bcr_how_to_play_detail_18 = 0x7f13030e;

    public static int text_bcr_how_to_play_detail_19 = 0x7f13030f;

    public static int text_bcr_how_to_play_detail_2 = 0x7f130310;

    public static int text_bcr_how_to_play_detail_20 = 0x7f130311;

    public static int text_bcr_how_to_play_detail_21 = 0x7f130312;

    public static int text_bcr_how_to_play_detail_22 = 0x7f130313;

    public static int text_bcr_how_to_play_detail_23 = 0x7f130314;

    public static int text_bcr_how_to_play_detail_3 = 0x7f130315;

    public static int text_bcr_how_to_play_detail_4 = 0x7f130316;

    public static int text_bcr_how_to_play_detail_5 = 0x7f130317;

    public static int text_bcr_how_to_play_detail_6 = 0x7f130318;

    public static int text_bcr_how_to_play_detail_7 = 0x7f130319;

    public static int text_bcr_how_to_play_detail_8 = 0x7f13031a;

    public static int text_bcr_how_to_play_detail_9 = 0x7f13031b;

    public static int text_bcr_intro = 0x7f13031c;

    public static int text_bcr_intro_detail = 0x7f13031d;

    public static int text_bcr_number_session = 0x7f13031e;

    public static int text_bcr_pay = 0x7f13031f;

    public static int text_bcr_pay_detail_1 = 0x7f130320;

    public static int text_bcr_pay_detail_2 = 0x7f130321;

    public static int text_bcr_player = 0x7f130322;

    public static int text_bcr_player_win = 0x7f130323;

    public static int text_bcr_policy = 0x7f130324;

    public static int text_bcr_policy_detail_1 = 0x7f130325;

    public static int text_bcr_policy_detail_2 = 0x7f130326;

    public static int text_bcr_policy_detail_3 = 0x7f130327;

    public static int text_bcr_policy_detail_4 = 0x7f130328;

    public static int text_bcr_policy_detail_5 = 0x7f130329;

    public static int text_bcr_policy_detail_6 = 0x7f13032a;

    public static int text_bcr_raw_banker = 0x7f13032b;

    public static int text_bcr_raw_player = 0x7f13032c;

    public static int text_bcr_tie = 0x7f13032d;

    public static int text_bcr_tie_win = 0x7f13032e;

    public static int text_bcr_title = 0x7f13032f;
  }
}
