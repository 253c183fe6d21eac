package androidx.palette;

public final class R {

    public static final class attr {
        public static int alpha = 2130968632;
        public static int font = 2130969189;
        public static int fontProviderAuthority = 2130969191;
        public static int fontProviderCerts = 2130969192;
        public static int fontProviderFetchStrategy = 2130969194;
        public static int fontProviderFetchTimeout = 2130969195;
        public static int fontProviderPackage = 2130969196;
        public static int fontProviderQuery = 2130969197;
        public static int fontStyle = 2130969199;
        public static int fontVariationSettings = 2130969200;
        public static int fontWeight = 2130969201;
        public static int ttcIndex = 2130970085;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100593;
        public static int notification_icon_bg_color = 2131100594;
        public static int ripple_material_light = 2131100610;
        public static int secondary_text_default_material_light = 2131100612;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165272;
        public static int compat_button_inset_vertical_material = 2131165273;
        public static int compat_button_padding_horizontal_material = 2131165274;
        public static int compat_button_padding_vertical_material = 2131165275;
        public static int compat_control_corner_material = 2131165276;
        public static int compat_notification_large_icon_max_height = 2131165277;
        public static int compat_notification_large_icon_max_width = 2131165278;
        public static int notification_action_icon_size = 2131166231;
        public static int notification_action_text_size = 2131166232;
        public static int notification_big_circle_margin = 2131166233;
        public static int notification_content_margin_start = 2131166234;
        public static int notification_large_icon_height = 2131166235;
        public static int notification_large_icon_width = 2131166236;
        public static int notification_main_column_padding_top = 2131166237;
        public static int notification_media_narrow_margin = 2131166238;
        public static int notification_right_icon_size = 2131166239;
        public static int notification_right_side_padding_top = 2131166240;
        public static int notification_small_icon_background_padding = 2131166241;
        public static int notification_small_icon_size_as_large = 2131166242;
        public static int notification_subtext_size = 2131166243;
        public static int notification_top_pad = 2131166244;
        public static int notification_top_pad_large_text = 2131166245;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231566;
        public static int notification_bg = 2131231567;
        public static int notification_bg_low = 2131231568;
        public static int notification_bg_low_normal = 2131231569;
        public static int notification_bg_low_pressed = 2131231570;
        public static int notification_bg_normal = 2131231571;
        public static int notification_bg_normal_pressed = 2131231572;
        public static int notification_icon_background = 2131231573;
        public static int notification_template_icon_bg = 2131231575;
        public static int notification_template_icon_low_bg = 2131231576;
        public static int notification_tile_bg = 2131231577;
        public static int notify_panel_notification_icon_bg = 2131231578;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131361852;
        public static int action_divider = 2131361854;
        public static int action_image = 2131361857;
        public static int action_text = 2131361865;
        public static int actions = 2131361866;
        public static int async = 2131361888;
        public static int blocking = 2131361902;
        public static int chronometer = 2131361928;
        public static int forever = 2131362079;
        public static int icon = 2131362102;
        public static int icon_group = 2131362104;
        public static int info = 2131362113;
        public static int italic = 2131362118;
        public static int line1 = 2131362129;
        public static int line3 = 2131362130;
        public static int normal = 2131362215;
        public static int notification_background = 2131362217;
        public static int notification_main_column = 2131362218;
        public static int notification_main_column_container = 2131362219;
        public static int right_icon = 2131362275;
        public static int right_side = 2131362276;
        public static int tag_transition_group = 2131362362;
        public static int tag_unhandled_key_event_manager = 2131362363;
        public static int tag_unhandled_key_listeners = 2131362364;
        public static int text = 2131362366;
        public static int text2 = 2131362367;
        public static int time = 2131362383;
        public static int title = 2131362384;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427404;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131558518;
        public static int notification_action_tombstone = 2131558519;
        public static int notification_template_custom_big = 2131558526;
        public static int notification_template_icon_group = 2131558527;
        public static int notification_template_part_chronometer = 2131558531;
        public static int notification_template_part_time = 2131558532;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952371;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017714;
        public static int TextAppearance_Compat_Notification_Info = 2132017715;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017717;
        public static int TextAppearance_Compat_Notification_Time = 2132017720;
        public static int TextAppearance_Compat_Notification_Title = 2132017722;
        public static int Widget_Compat_NotificationActionContainer = 2132018124;
        public static int Widget_Compat_NotificationActionText = 2132018125;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968632, 2130969321};
        public static int[] FontFamily = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
                2130969197, 2130969198};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199,
                2130969200, 2130969201, 2130970085};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }

    private R() {
    }
}
