package com.component.sb;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131099682;

    public static int purple_200 = 2131100606;

    public static int purple_500 = 2131100607;

    public static int purple_700 = 2131100608;

    public static int teal_200 = 2131100621;

    public static int teal_700 = 2131100622;

    public static int white = 2131100628;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_cancel_ic = 2131231596;

    public static int ic_check = 2131231120;

    public static int ic_close = 2131231126;

    public static int ic_deposit_topbar = 2131231132;

    public static int ic_dice_game = 2131231133;

    public static int ic_e_wallet = 2131231135;

    public static int ic_empty_tickets = 2131231137;

    public static int ic_game_football = 2131231150;

    public static int ic_launcher_background = 2131231160;

    public static int ic_launcher_foreground = 2131231161;

    public static int ic_match_empty = 2131231307;

    public static int ic_notification = 2131231331;

    public static int ic_search = 2131231359;

    public static int ic_tab_deposit = 2131231369;

    public static int ic_user_avatar = 2131231377;

    public static int img_empty_box = 2131231717;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755012;

    private mipmap() {
    }
  }

  public static final class string {
    public static int amount_unit = 2131951651;

    public static int app_name = 2131951657;

    public static int btn_save = 2131951712;

    public static int btn_send = 2131951713;

    public static int card_notification = 2131952753;

    public static int common_data_empty = 2131952762;

    public static int empty = 2131951779;

    public static int f88_chat_support = 2131951840;

    public static int f88_chat_support_bot_tele = 2131951841;

    public static int f88_chat_support_livechat = 2131951842;

    public static int f88_create_new_password = 2131951843;

    public static int f88_display_name = 2131951844;

    public static int f88_display_name_placeholder = 2131951845;

    public static int f88_email = 2131951846;

    public static int f88_email_placeholder = 2131951847;

    public static int f88_forgot_password = 2131951848;

    public static int f88_forgot_password_quest = 2131951849;

    public static int f88_go_back = 2131951850;

    public static int f88_new_password = 2131951851;

    public static int f88_new_password_confirm = 2131951852;

    public static int f88_new_password_placeholder = 2131951853;

    public static int f88_only_for_client = 2131951854;

    public static int f88_otp_code_text = 2131951855;

    public static int f88_otp_placeholder = 2131951856;

    public static int f88_otp_text_confirm = 2131951857;

    public static int f88_password = 2131951858;

    public static int f88_password_placeholder = 2131951859;

    public static int f88_phone_number = 2131951860;

    public static int f88_phone_register_placeholder = 2131951861;

    public static int f88_select_forgot_password_method = 2131951862;

    public static int f88_send_again = 2131951863;

    public static int f88_sign_in_text = 2131951864;

    public static int f88_sign_up_success = 2131951865;

    public static int f88_support_247 = 2131951866;

    public static int f88_support_des = 2131951867;

    public static int f88_telegram = 2131951868;

    public static int f88_terms_and_conditions = 2131951869;

    public static int f88_terms_and_conditions_des = 2131951870;

    public static int f88_update_display_name = 2131951871;

    public static int f88_update_display_name_des = 2131951872;

    public static int f88_username = 2131951873;

    public static int f88_username_placeholder = 2131951874;

    public static int f88_username_register_placeholder = 2131951875;

    public static int f88_username_tele_placeholder = 2131951876;

    public static int f88_welcome_login = 2131951877;

    public static int f88_welcome_signup = 2131951878;

    public static int foul_notification = 2131952778;

    public static int live_no_items = 2131952916;

    public static int login = 2131952081;

    public static int pick_match_for_bets = 2131952958;

    public static int prematch_no_items = 2131952962;

    public static int score_notification = 2131952979;

    public static int sign_up = 2131952357;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_SB = 2132017929;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int network_security_config = 2132148231;

    private xml() {
    }
  }
}
