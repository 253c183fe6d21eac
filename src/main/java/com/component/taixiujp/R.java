package com.component.taixiujp;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_txjp_widget_b = 2131231371;

    public static int ic_txjp_widget_big = 2131231372;

    public static int ic_txjp_widget_even = 2131231373;

    public static int ic_txjp_widget_odd = 2131231374;

    public static int ic_txjp_widget_small = 2131231375;

    public static int img_txjp_widget_main_loading = 2131231491;

    private drawable() {}
  }

  public static final class string {
    public static int text_txjp_how_to_play = 2131952591;

    public static int text_txjp_how_to_play_1 = 2131952592;

    public static int text_txjp_how_to_play_10 = 2131952593;

    public static int text_txjp_how_to_play_2 = 2131952594;

    public static int text_txjp_how_to_play_3 = 2131952595;

    public static int text_txjp_how_to_play_4 = 2131952596;

    public static int text_txjp_how_to_play_5 = 2131952597;

    public static int text_txjp_how_to_play_6 = 2131952598;

    public static int text_txjp_how_to_play_7 = 2131952599;

    public static int text_txjp_how_to_play_8 = 2131952600;

    public static int text_txjp_how_to_play_9 = 2131952601;

    public static int text_txjp_intro = 2131952602;

    public static int text_txjp_intro_1 = 2131952603;

    public static int text_txjp_jackpot = 2131952604;

    public static int text_txjp_jackpot_1 = 2131952605;

    public static int text_txjp_jackpot_10 = 2131952606;

    public static int text_txjp_jackpot_11 = 2131952607;

    public static int text_txjp_jackpot_12 = 2131952608;

    public static int text_txjp_jackpot_2 = 2131952609;

    public static int text_txjp_jackpot_3 = 2131952610;

    public static int text_txjp_jackpot_4 = 2131952611;

    public static int text_txjp_jackpot_5 = 2131952612;

    public static int text_txjp_jackpot_6 = 2131952613;

    public static int text_txjp_jackpot_7 = 2131952614;

    public static int text_txjp_jackpot_8 = 2131952615;

    public static int text_txjp_jackpot_9 = 2131952616;

    public static int text_txjp_name = 2131952617;

    public static int text_txjp_number_session = 2131952618;

    public static int text_txjp_pay = 2131952619;

    public static int text_txjp_pay_1 = 2131952620;

    public static int text_txjp_policy = 2131952621;

    public static int text_txjp_policy_1 = 2131952622;

    public static int text_txjp_policy_2 = 2131952623;

    public static int text_txjp_policy_3 = 2131952624;

    public static int text_txjp_policy_4 = 2131952625;

    public static int text_txjp_policy_5 = 2131952626;

    public static int text_txjp_policy_6 = 2131952627;

    private string() {}
  }
}
