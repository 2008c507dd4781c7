package hundred.five.easy.music.equalizer;

public final class R {

	public static final class attr {
		public static final int adSize = 0x7f010000;
		public static final int adSizes = 0x7f010001;
		public static final int adUnitId = 0x7f010002;
		public static final int font = 0x7f010003;
		public static final int fontProviderAuthority = 0x7f010004;
		public static final int fontProviderCerts = 0x7f010005;
		public static final int fontProviderFetchStrategy = 0x7f010006;
		public static final int fontProviderFetchTimeout = 0x7f010007;
		public static final int fontProviderPackage = 0x7f010008;
		public static final int fontProviderQuery = 0x7f010009;
		public static final int fontStyle = 0x7f01000a;
		public static final int fontWeight = 0x7f01000b;
		public static final int typeface = 0x7f01000c;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f020000;
		public static final int ga_autoActivityTracking = 0x7f020001;
		public static final int ga_reportUncaughtExceptions = 0x7f020002;
	}

	public static final class color {
		public static final int notification_action_color_filter = 0x7f030000;
		public static final int notification_icon_bg_color = 0x7f030001;
		public static final int notification_material_background_media_default_color = 0x7f030002;
		public static final int primary_color = 0x7f030003;
		public static final int primary_dropshadow = 0x7f030004;
		public static final int primary_text_default_material_dark = 0x7f030005;
		public static final int ripple_material_light = 0x7f030006;
		public static final int secondary_button = 0x7f030007;
		public static final int secondary_dropshadow = 0x7f030008;
		public static final int secondary_text_default_material_dark = 0x7f030009;
		public static final int secondary_text_default_material_light = 0x7f03000a;
		public static final int seekbar = 0x7f03000b;
		public static final int text = 0x7f03000c;
		public static final int text_color = 0x7f03000d;
		public static final int third_color = 0x7f03000e;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f040000;
		public static final int activity_vertical_margin = 0x7f040001;
		public static final int border_height = 0x7f040002;
		public static final int compat_button_inset_horizontal_material = 0x7f040003;
		public static final int compat_button_inset_vertical_material = 0x7f040004;
		public static final int compat_button_padding_horizontal_material = 0x7f040005;
		public static final int compat_button_padding_vertical_material = 0x7f040006;
		public static final int compat_control_corner_material = 0x7f040007;
		public static final int label_padding_top = 0x7f040008;
		public static final int label_text_size = 0x7f040009;
		public static final int logo_text_size = 0x7f04000a;
		public static final int notification_action_icon_size = 0x7f04000b;
		public static final int notification_action_text_size = 0x7f04000c;
		public static final int notification_big_circle_margin = 0x7f04000d;
		public static final int notification_content_margin_start = 0x7f04000e;
		public static final int notification_large_icon_height = 0x7f04000f;
		public static final int notification_large_icon_width = 0x7f040010;
		public static final int notification_main_column_padding_top = 0x7f040011;
		public static final int notification_media_narrow_margin = 0x7f040012;
		public static final int notification_right_icon_size = 0x7f040013;
		public static final int notification_right_side_padding_top = 0x7f040014;
		public static final int notification_small_icon_background_padding = 0x7f040015;
		public static final int notification_small_icon_size_as_large = 0x7f040016;
		public static final int notification_subtext_size = 0x7f040017;
		public static final int notification_top_pad = 0x7f040018;
		public static final int notification_top_pad_large_text = 0x7f040019;
		public static final int popup_rounded_corners = 0x7f04001a;
		public static final int popup_spacing = 0x7f04001b;
		public static final int popup_text = 0x7f04001c;
		public static final int seekbar = 0x7f04001d;
		public static final int seekbar_border = 0x7f04001e;
		public static final int seekbar_length = 0x7f04001f;
		public static final int seekbar_radius = 0x7f040020;
		public static final int seekbar_spacing_fix = 0x7f040021;
		public static final int seekbar_thumb = 0x7f040022;
		public static final int spacing = 0x7f040023;
		public static final int spacing_4 = 0x7f040024;
		public static final int status_text_size = 0x7f040025;
	}

	public static final class drawable {
		public static final int bgr = 0x7f050000;
		public static final int border_black = 0x7f050001;
		public static final int border_ui = 0x7f050002;
		public static final int current = 0x7f050003;
		public static final int current_selected = 0x7f050004;
		public static final int custom_seek_bar = 0x7f050005;
		public static final int dropdown = 0x7f050006;
		public static final int ic_launcher = 0x7f050007;
		public static final int icon = 0x7f050008;
		public static final int levels = 0x7f050009;
		public static final int levels_shape = 0x7f05000a;
		public static final int levels_small = 0x7f05000b;
		public static final int notification_action_background = 0x7f05000c;
		public static final int notification_bg = 0x7f05000d;
		public static final int notification_bg_low = 0x7f05000e;
		public static final int notification_bg_low_normal = 0x7f05000f;
		public static final int notification_bg_low_pressed = 0x7f050010;
		public static final int notification_bg_normal = 0x7f050011;
		public static final int notification_bg_normal_pressed = 0x7f050012;
		public static final int notification_icon_background = 0x7f050013;
		public static final int notification_template_icon_bg = 0x7f050014;
		public static final int notification_template_icon_low_bg = 0x7f050015;
		public static final int notification_tile_bg = 0x7f050016;
		public static final int notify_panel_notification_icon_bg = 0x7f050017;
		public static final int off = 0x7f050018;
		public static final int on = 0x7f050019;
		public static final int on_off_checkbox = 0x7f05001a;
		public static final int primary_btn = 0x7f05001b;
		public static final int secondary_btn = 0x7f05001c;
		public static final int seek_bar_thumb = 0x7f05001d;
		public static final int selector = 0x7f05001e;
	}

	public static final class id {
		public static final int action0 = 0x7f060000;
		public static final int action_container = 0x7f060001;
		public static final int action_divider = 0x7f060002;
		public static final int action_image = 0x7f060003;
		public static final int action_settings = 0x7f060004;
		public static final int action_text = 0x7f060005;
		public static final int actions = 0x7f060006;
		public static final int another_cool_app_btn = 0x7f060007;
		public static final int appImageView = 0x7f060008;
		public static final int appTextView = 0x7f060009;
		public static final int async = 0x7f06000a;
		public static final int bkgImage = 0x7f06000b;
		public static final int blocking = 0x7f06000c;
		public static final int cancelBtn = 0x7f06000d;
		public static final int cancel_action = 0x7f06000e;
		public static final int categoryTextView = 0x7f06000f;
		public static final int checkBox1 = 0x7f060010;
		public static final int chronometer = 0x7f060011;
		public static final int descriptionTextView = 0x7f060012;
		public static final int downloadBtn = 0x7f060013;
		public static final int end_padder = 0x7f060014;
		public static final int forever = 0x7f060015;
		public static final int gotItBtn = 0x7f060016;
		public static final int gotItButton = 0x7f060017;
		public static final int i_love_it = 0x7f060018;
		public static final int icImageView = 0x7f060019;
		public static final int icon = 0x7f06001a;
		public static final int iconImageView = 0x7f06001b;
		public static final int icon_group = 0x7f06001c;
		public static final int imageView1 = 0x7f06001d;
		public static final int imageViewIcon = 0x7f06001e;
		public static final int info = 0x7f06001f;
		public static final int italic = 0x7f060020;
		public static final int line1 = 0x7f060021;
		public static final int line3 = 0x7f060022;
		public static final int linearLayout1 = 0x7f060023;
		public static final int linearLayout2 = 0x7f060024;
		public static final int linearLayout3 = 0x7f060025;
		public static final int linearLayout4 = 0x7f060026;
		public static final int linearLayout5 = 0x7f060027;
		public static final int loadingTextView = 0x7f060028;
		public static final int logoView = 0x7f060029;
		public static final int maybe_later = 0x7f06002a;
		public static final int media_actions = 0x7f06002b;
		public static final int noDeviceTextView = 0x7f06002c;
		public static final int normal = 0x7f06002d;
		public static final int notification_background = 0x7f06002e;
		public static final int notification_main_column = 0x7f06002f;
		public static final int notification_main_column_container = 0x7f060030;
		public static final int presetsSpinner = 0x7f060031;
		public static final int right_icon = 0x7f060032;
		public static final int right_side = 0x7f060033;
		public static final int seekBar1 = 0x7f060034;
		public static final int seekBar2 = 0x7f060035;
		public static final int seekBar3 = 0x7f060036;
		public static final int seekBar4 = 0x7f060037;
		public static final int seekBar5 = 0x7f060038;
		public static final int slidersLayout = 0x7f060039;
		public static final int status_bar_latest_event_content = 0x7f06003a;
		public static final int stopItButton = 0x7f06003b;
		public static final int text = 0x7f06003c;
		public static final int text2 = 0x7f06003d;
		public static final int textView = 0x7f06003e;
		public static final int textView1 = 0x7f06003f;
		public static final int textView2 = 0x7f060040;
		public static final int textView3 = 0x7f060041;
		public static final int textView4 = 0x7f060042;
		public static final int textView5 = 0x7f060043;
		public static final int textViewLabel = 0x7f060044;
		public static final int time = 0x7f060045;
		public static final int title = 0x7f060046;
		public static final int titleTextView = 0x7f060047;
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = 0x7f070000;
		public static final int google_play_services_version = 0x7f070001;
		public static final int status_bar_notification_info_maxnum = 0x7f070002;
	}

	public static final class layout {
		public static final int activity_main = 0x7f080000;
		public static final int app_of_the_day = 0x7f080001;
		public static final int drop_down_item = 0x7f080002;
		public static final int notification_action = 0x7f080003;
		public static final int notification_action_tombstone = 0x7f080004;
		public static final int notification_media_action = 0x7f080005;
		public static final int notification_media_cancel_action = 0x7f080006;
		public static final int notification_template_big_media = 0x7f080007;
		public static final int notification_template_big_media_custom = 0x7f080008;
		public static final int notification_template_big_media_narrow = 0x7f080009;
		public static final int notification_template_big_media_narrow_custom = 0x7f08000a;
		public static final int notification_template_custom_big = 0x7f08000b;
		public static final int notification_template_icon_group = 0x7f08000c;
		public static final int notification_template_lines_media = 0x7f08000d;
		public static final int notification_template_media = 0x7f08000e;
		public static final int notification_template_media_custom = 0x7f08000f;
		public static final int notification_template_part_chronometer = 0x7f080010;
		public static final int notification_template_part_time = 0x7f080011;
		public static final int popup_dialog = 0x7f080012;
		public static final int promo_dialog = 0x7f080013;
		public static final int rate_dialog = 0x7f080014;
		public static final int splash_layout = 0x7f080015;
	}

	public static final class menu {
		public static final int main = 0x7f090000;
	}

	public static final class string {
		public static final int action_settings = 0x7f0a0000;
		public static final int another_cool_app_btn = 0x7f0a0001;
		public static final int app_name = 0x7f0a0002;
		public static final int backgroundTxt = 0x7f0a0003;
		public static final int common_google_play_services_unknown_issue = 0x7f0a0004;
		public static final int easy_bass_booster_rating = 0x7f0a0005;
		public static final int for_maximum_results = 0x7f0a0006;
		public static final int for_maximum_results_2_colors = 0x7f0a0007;
		public static final int ga_trackingId = 0x7f0a0008;
		public static final int got_it = 0x7f0a0009;
		public static final int i_love_it_button = 0x7f0a000a;
		public static final int logoText = 0x7f0a000b;
		public static final int maybe_later_button = 0x7f0a000c;
		public static final int no_external_audio_device_was_detected = 0x7f0a000d;
		public static final int otherwise_the_effect = 0x7f0a000e;
		public static final int rating_dialog_text = 0x7f0a000f;
		public static final int s1 = 0x7f0a0010;
		public static final int s2 = 0x7f0a0011;
		public static final int s3 = 0x7f0a0012;
		public static final int s4 = 0x7f0a0013;
		public static final int s5 = 0x7f0a0014;
		public static final int s6 = 0x7f0a0015;
		public static final int s7 = 0x7f0a0016;
		public static final int status_bar_notification_info_overflow = 0x7f0a0017;
		public static final int stop_it = 0x7f0a0018;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f0b0000;
		public static final int AppTheme = 0x7f0b0001;
		public static final int CustomAlertDialog = 0x7f0b0002;
		public static final int CustomSeekBar = 0x7f0b0003;
		public static final int TestSpinnerStyle = 0x7f0b0004;
		public static final int TextAppearance_Compat_Notification = 0x7f0b0005;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0b0006;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0b0007;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b0008;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0b0009;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0b000a;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0b000b;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0b000c;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0b000d;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0b000e;
		public static final int Theme_IAPTheme = 0x7f0b000f;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0b0010;
		public static final int Widget_Compat_NotificationActionText = 0x7f0b0011;
		public static final int column = 0x7f0b0012;
		public static final int grayButton = 0x7f0b0013;
		public static final int greenButton = 0x7f0b0014;
		public static final int ic_launcher = 0x7f0b0015;
		public static final int label = 0x7f0b0016;
		public static final int popup_heading = 0x7f0b0017;
		public static final int popup_layout = 0x7f0b0018;
		public static final int primaryButton = 0x7f0b0019;
		public static final int secondaryButton = 0x7f0b001a;
		public static final int seekbar_layout = 0x7f0b001b;
		public static final int spinner = 0x7f0b001c;
		public static final int splash_label = 0x7f0b001d;
		public static final int text = 0x7f0b001e;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] FontFamily = { 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009 };
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int[] FontFamilyFont = { 0x7f010003, 0x7f01000a, 0x7f01000b };
		public static final int FontFamilyFont_font = 0;
		public static final int FontFamilyFont_fontStyle = 1;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int[] TypefacedTextView = { 0x7f01000c };
		public static final int TypefacedTextView_typeface = 0;
	}
}
