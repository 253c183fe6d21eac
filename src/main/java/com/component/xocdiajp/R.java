package com.component.xocdiajp;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_xd_jp_icon_0_red = 2131231402;

    public static int ic_xd_jp_icon_1_red = 2131231403;

    public static int ic_xd_jp_icon_2_red = 2131231404;

    public static int ic_xd_jp_icon_3_red = 2131231405;

    public static int ic_xd_jp_icon_4_red = 2131231406;

    public static int ic_xd_jp_m = 2131231407;

    public static int ic_xd_jp_m_shake = 2131231408;

    public static int ic_xd_jp_text_even = 2131231409;

    public static int ic_xd_jp_text_odd = 2131231410;

    public static int ic_xd_jp_tresure = 2131231411;

    public static int ic_xd_jp_tresure_box = 2131231412;

    public static int ic_xd_jp_tresure_shake = 2131231413;

    public static int ic_xd_jp_win_jackpot_grand = 2131231414;

    public static int ic_xd_jp_win_jackpot_minor = 2131231415;

    public static int ic_xd_jp_x2 = 2131231416;

    public static int ic_xd_jp_x2_shake = 2131231417;

    public static int ic_xd_jp_x3_ = 2131231418;

    public static int ic_xd_jp_x3_shake = 2131231419;

    public static int ic_xd_jp_x4 = 2131231420;

    public static int ic_xd_jp_x4_shake = 2131231421;

    public static int ic_xd_jp_x5_ = 2131231422;

    public static int ic_xd_jp_x5_shake = 2131231423;

    public static int ic_xd_jp_x6 = 2131231424;

    public static int ic_xd_jp_x6_shake = 2131231425;

    public static int ic_xd_jp_x7 = 2131231426;

    public static int ic_xd_jp_x7_shake = 2131231427;

    public static int ic_xd_jp_x8 = 2131231428;

    public static int ic_xd_jp_x8_shake = 2131231429;

    public static int ic_xd_jp_x9 = 2131231430;

    public static int ic_xd_jp_x9_shake = 2131231431;

    public static int ic_xd_widget_0 = 2131231432;

    public static int ic_xd_widget_1 = 2131231433;

    public static int ic_xd_widget_2 = 2131231434;

    public static int ic_xd_widget_3 = 2131231435;

    public static int ic_xd_widget_4 = 2131231436;

    public static int ic_xd_widget_be_0_red = 2131231437;

    public static int ic_xd_widget_be_1_red = 2131231438;

    public static int ic_xd_widget_be_2_red = 2131231439;

    public static int ic_xd_widget_be_3_red = 2131231440;

    public static int ic_xd_widget_be_4_red = 2131231441;

    public static int ic_xd_widget_be_even = 2131231442;

    public static int ic_xd_widget_be_odd = 2131231443;

    public static int ic_xd_widget_even = 2131231444;

    public static int ic_xd_widget_odd = 2131231445;

    public static int ic_xd_widget_winning_0_red = 2131231446;

    public static int ic_xd_widget_winning_1_red = 2131231447;

    public static int ic_xd_widget_winning_2_red = 2131231448;

    public static int ic_xd_widget_winning_3_red = 2131231449;

    public static int ic_xd_widget_winning_4_red = 2131231450;

    public static int img_xd_widget_bg_bottom = 2131231495;

    public static int img_xd_widget_bg_top = 2131231496;

    public static int img_xd_widget_bg_winning = 2131231497;

    public static int img_xd_widget_multiplier = 2131231498;

    public static int img_xdjp_grand_jackpot = 2131231499;

    public static int img_xdjp_minor_jackpot = 2131231500;

    public static int img_xdjp_widget_loading = 2131231501;

    public static int img_xdjp_widget_loading_video = 2131231502;

    private drawable() {}
  }

  public static final class string {
    public static int xd_jp_big_win_rete = 2131952690;

    public static int xd_jp_big_win_rete_desc = 2131952691;

    public static int xd_jp_big_win_rete_desc1 = 2131952692;

    public static int xd_jp_big_win_rete_desc2 = 2131952693;

    public static int xd_jp_dia_big_win = 2131952694;

    public static int xd_jp_game_desc = 2131952695;

    public static int xd_jp_game_desc1 = 2131952696;

    public static int xd_jp_game_title = 2131952697;

    public static int xd_jp_get_money = 2131952698;

    public static int xd_jp_get_money_detail = 2131952699;

    public static int xd_jp_how_to_play = 2131952700;

    public static int xd_jp_how_to_play_detail_1 = 2131952701;

    public static int xd_jp_how_to_play_detail_2 = 2131952702;

    public static int xd_jp_how_to_play_detail_3 = 2131952703;

    public static int xd_jp_how_to_play_detail_4 = 2131952704;

    public static int xd_jp_how_to_play_detail_5 = 2131952705;

    public static int xd_jp_how_to_play_detail_6 = 2131952706;

    public static int xd_jp_how_to_play_detail_7 = 2131952707;

    public static int xd_jp_how_to_play_detail_8 = 2131952708;

    public static int xd_jp_how_to_play_detail_9 = 2131952709;

    public static int xd_jp_intro = 2131952710;

    public static int xd_jp_intro_detail = 2131952711;

    public static int xd_jp_no_data = 2131952712;

    public static int xd_jp_term_and_condition = 2131952713;

    public static int xd_jp_term_and_condition_detail_1 = 2131952714;

    public static int xd_jp_term_and_condition_detail_1_1 = 2131952715;

    public static int xd_jp_term_and_condition_detail_1_2 = 2131952716;

    public static int xd_jp_term_and_condition_detail_1_3 = 2131952717;

    public static int xd_jp_term_and_condition_detail_3 = 2131952718;

    private string() {}
  }
}
