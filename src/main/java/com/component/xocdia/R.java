package com.component.xocdia;

public final class R {
  private R() {
  }

  public static final class drawable {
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

    public static int img_xd_main_loading = 2131231493;

    public static int img_xd_widget_background = 2131231494;

    public static int img_xd_widget_bg_bottom = 2131231495;

    public static int img_xd_widget_bg_top = 2131231496;

    public static int img_xd_widget_bg_winning = 2131231497;

    public static int img_xd_widget_multiplier = 2131231498;

    private drawable() {
    }
  }

  public static final class string {
    public static int xc_get_money = 2131952668;

    public static int xc_get_money_detail_1 = 2131952669;

    public static int xc_get_money_detail_2 = 2131952670;

    public static int xc_get_money_detail_3 = 2131952671;

    public static int xc_how_to_play = 2131952672;

    public static int xc_how_to_play_detail_1 = 2131952673;

    public static int xc_how_to_play_detail_2 = 2131952674;

    public static int xc_how_to_play_detail_3 = 2131952675;

    public static int xc_how_to_play_detail_4 = 2131952676;

    public static int xc_how_to_play_detail_5 = 2131952677;

    public static int xc_how_to_play_detail_6 = 2131952678;

    public static int xc_how_to_play_detail_7 = 2131952679;

    public static int xc_how_to_play_detail_8 = 2131952680;

    public static int xc_how_to_play_detail_9 = 2131952681;

    public static int xc_intro = 2131952682;

    public static int xc_intro_detail = 2131952683;

    public static int xc_term_and_condition = 2131952684;

    public static int xc_term_and_condition_detail_1 = 2131952685;

    public static int xc_term_and_condition_detail_1_1 = 2131952686;

    public static int xc_term_and_condition_detail_1_2 = 2131952687;

    public static int xc_term_and_condition_detail_1_3 = 2131952688;

    public static int xc_term_and_condition_detail_3 = 2131952689;

    public static int xoc_dia_big_win = 2131952720;

    private string() {
    }
  }
}
