package com.component.sicbo;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_sb_chan_normal = 2131231352;

    public static int ic_sb_le_normal = 2131231353;

    public static int ic_sb_result_bao = 2131231354;

    public static int ic_sb_result_tai = 2131231355;

    public static int ic_sb_result_xiu = 2131231356;

    public static int ic_sb_tai_normal = 2131231357;

    public static int ic_sb_xiu_normal = 2131231358;

    public static int ic_win_sb_dice_1 = 2131231395;

    public static int ic_win_sb_dice_2 = 2131231396;

    public static int ic_win_sb_dice_3 = 2131231397;

    public static int ic_win_sb_dice_4 = 2131231398;

    public static int ic_win_sb_dice_5 = 2131231399;

    public static int ic_win_sb_dice_6 = 2131231400;

    public static int img_sb_background_main = 2131231484;

    public static int img_sb_bg_bet = 2131231485;

    public static int img_sb_bg_normal = 2131231486;

    public static int img_sb_bg_win = 2131231487;

    public static int img_sb_main_loading = 2131231488;

    public static int img_sb_multiplier = 2131231489;

    public static int img_sb_thumb_loading = 2131231490;

    private drawable() {}
  }

  public static final class string {
    public static int text_sb_1_dice = 2131952553;

    public static int text_sb_2_dice = 2131952554;

    public static int text_sb_any_triple = 2131952555;

    public static int text_sb_big = 2131952556;

    public static int text_sb_big_small = 2131952557;

    public static int text_sb_big_win = 2131952558;

    public static int text_sb_even = 2131952559;

    public static int text_sb_even_odd = 2131952560;

    public static int text_sb_how_to_play = 2131952561;

    public static int text_sb_how_to_play_1 = 2131952562;

    public static int text_sb_how_to_play_10 = 2131952563;

    public static int text_sb_how_to_play_2 = 2131952564;

    public static int text_sb_how_to_play_3 = 2131952565;

    public static int text_sb_how_to_play_4 = 2131952566;

    public static int text_sb_how_to_play_5 = 2131952567;

    public static int text_sb_how_to_play_6 = 2131952568;

    public static int text_sb_how_to_play_7 = 2131952569;

    public static int text_sb_how_to_play_8 = 2131952570;

    public static int text_sb_how_to_play_9 = 2131952571;

    public static int text_sb_intro = 2131952572;

    public static int text_sb_intro_1 = 2131952573;

    public static int text_sb_odd = 2131952574;

    public static int text_sb_pair = 2131952575;

    public static int text_sb_pay = 2131952576;

    public static int text_sb_pay_1 = 2131952577;

    public static int text_sb_pay_2 = 2131952578;

    public static int text_sb_pay_3 = 2131952579;

    public static int text_sb_policy = 2131952580;

    public static int text_sb_policy_1 = 2131952581;

    public static int text_sb_policy_2 = 2131952582;

    public static int text_sb_policy_2_1 = 2131952583;

    public static int text_sb_policy_3 = 2131952584;

    public static int text_sb_policy_4 = 2131952585;

    public static int text_sb_policy_5 = 2131952586;

    public static int text_sb_session = 2131952587;

    public static int text_sb_small = 2131952588;

    public static int text_sb_sum = 2131952589;

    public static int text_sb_triple = 2131952590;

    private string() {}
  }
}
