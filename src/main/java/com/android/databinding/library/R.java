package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968823, 2130968832, 2130968833, 2130968834, 2130969153};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755308;
        public static final int TextAppearance_Compat_Notification_Info = 2131755309;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755311;
        public static final int TextAppearance_Compat_Notification_Time = 2131755314;
        public static final int TextAppearance_Compat_Notification_Title = 2131755316;
        public static final int Widget_Compat_NotificationActionContainer = 2131755487;
        public static final int Widget_Compat_NotificationActionText = 2131755488;

        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689606;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131492951;
        public static final int notification_action_tombstone = 2131492952;
        public static final int notification_template_custom_big = 2131492959;
        public static final int notification_template_icon_group = 2131492960;
        public static final int notification_template_part_chronometer = 2131492964;
        public static final int notification_template_part_time = 2131492965;

        private layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361807;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131296274;
        public static final int action_divider = 2131296276;
        public static final int action_image = 2131296279;
        public static final int action_text = 2131296288;
        public static final int actions = 2131296290;
        public static final int async = 2131296298;
        public static final int blocking = 2131296302;
        public static final int chronometer = 2131296334;
        public static final int dataBinding = 2131296353;
        public static final int forever = 2131296406;
        public static final int icon = 2131296418;
        public static final int icon_group = 2131296419;
        public static final int info =  2131296426;
        public static final int italic = 2131296443;
        public static final int line1 = 2131296457;
        public static final int line3 = 2131296458;
        public static final int normal = 2131296482;
        public static final int notification_background = 2131296483;
        public static final int notification_main_column = 2131296484;
        public static final int notification_main_column_container = 2131296485;
        public static final int right_icon =  2131296515;
        public static final int right_side = 2131296516;
        public static final int text = 2131296579;
        public static final int text2 = 2131296580;
        public static final int time = 2131296594;
        public static final int title = 2131296595;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230869;
        public static final int notification_bg = 2131230870;
        public static final int notification_bg_low = 2131230871;
        public static final int notification_bg_low_normal = 2131230872;
        public static final int notification_bg_low_pressed = 2131230873;
        public static final int notification_bg_normal =  2131230874;
        public static final int notification_bg_normal_pressed =  2131230875;
        public static final int notification_icon_background = 2131230876;
        public static final int notification_template_icon_bg = 2131230877;
        public static final int notification_template_icon_low_bg = 2131230878;
        public static final int notification_tile_bg = 2131230879;
        public static final int notify_panel_notification_icon_bg = 2131230880;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material =  2131165924;
        public static final int compat_button_inset_vertical_material =  2131165925;
        public static final int compat_button_padding_horizontal_material =  2131165926;
        public static final int compat_button_padding_vertical_material =  2131165927;
        public static final int compat_control_corner_material =  2131165928;
        public static final int notification_action_icon_size = 2131166039;
        public static final int notification_action_text_size = 2131166040;
        public static final int notification_big_circle_margin = 2131166041;
        public static final int notification_content_margin_start = 2131166042;
        public static final int notification_large_icon_height = 2131166043;
        public static final int notification_large_icon_width = 2131166044;
        public static final int notification_main_column_padding_top = 2131166045;
        public static final int notification_media_narrow_margin = 2131166046;
        public static final int notification_right_icon_size = 2131166047;
        public static final int notification_right_side_padding_top = 2131166048;
        public static final int notification_small_icon_background_padding = 2131166049;
        public static final int notification_small_icon_size_as_large = 2131166050;
        public static final int notification_subtext_size = 2131166051;
        public static final int notification_top_pad = 2131166052;
        public static final int notification_top_pad_large_text = 2131166053;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter =  2131099791;
        public static final int notification_icon_bg_color = 2131099792;
        public static final int ripple_material_light = 2131099803;
        public static final int secondary_text_default_material_light= 2131099805;


        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs =  2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968823;
        public static final int fontProviderAuthority = 2130968826;
        public static final int fontProviderCerts =  2130968827;
        public static final int fontProviderFetchStrategy =  2130968828;
        public static final int fontProviderFetchTimeout = 2130968829;
        public static final int fontProviderPackage = 2130968830;
        public static final int fontProviderQuery = 2130968831;
        public static final int fontStyle = 2130968832;
        public static final int fontWeight = 2130968834;

        private attr() {
        }
    }
}
