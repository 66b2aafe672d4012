/*
 * Holds the numeric identifiers of layout resources as static int fields, one per layout name.
 * Each value follows Android's packed resource-ID form 0xPPTTEEEE: package byte 0x7f, a type byte
 * of 0x0d shared by every field here, and a 16-bit entry index in the low half. Values strictly
 * increase down the list, group by group, so no two fields share an ID. The indices skip some
 * numbers, so a field's ID cannot be computed from its position in the list.
 */
package app.resources2;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and acts
 * purely as a namespace. The fields are not final, so they are not compile-time constants. Java
 * will not accept them as switch case labels, and the compiler does not inline them into other
 * classes. Each read loads the current field value, which the static initializer sets when the
 * class is first used.
 */
public abstract class LayoutResources {
    /**
     * Worked decode: 0x7f0d001c splits into package 0x7f, type 0x0d and entry 0x001c, which is 28.
     * As a decimal int it is 2130706432 + 851968 + 28 = 2131558428. The leading 0x7f byte is below
     * 0x80, so every ID here is a positive int.
     */
    public static int activity_main = 0x7f0d001c;
    /**
     * Entry 0x001d is skipped, so this field jumps from 28 to 30; it is the first of several gaps
     * that make list position useless for deriving an ID.
     */
    public static int activity_story_detail = 0x7f0d001e;
    /**
     * The four bottom_sheet fields take consecutive indices 0x23 to 0x26, which is 35 to 38.
     */
    public static int bottom_sheet_dialog = 0x7f0d0023;
    public static int bottom_sheet_item = 0x7f0d0024;
    public static int bottom_sheet_select_dateformat_dialog = 0x7f0d0025;
    public static int bottom_sheet_select_language_dialog = 0x7f0d0026;
    /**
     * Indices jump here from 0x26 (38) to 0x50 (80), so the 41 numbers in between have no field in
     * this class.
     */
    public static int custom_toolbar_close = 0x7f0d0050;
    public static int custom_toolbar_webview = 0x7f0d0051;
    /**
     * The eleven dialog fields occupy 0x61 through 0x6b (97 to 107) with no gaps.
     */
    public static int dialog_add_harmony = 0x7f0d0061;
    public static int dialog_compatibility_selected_user = 0x7f0d0062;
    public static int dialog_discovery_card = 0x7f0d0063;
    public static int dialog_lottie = 0x7f0d0064;
    public static int dialog_main_warning = 0x7f0d0065;
    public static int dialog_notification_request = 0x7f0d0066;
    public static int dialog_phone_country = 0x7f0d0067;
    public static int dialog_social_password = 0x7f0d0068;
    public static int dialog_success_alert = 0x7f0d0069;
    public static int dialog_update_relationship = 0x7f0d006a;
    public static int dialog_web_password = 0x7f0d006b;
    /**
     * The fragment block starts at 0x7a (122) and ends at 0xe1 (225). It holds 103 fields over 104
     * indices, because 0xd3 alone is skipped.
     */
    public static int fragment_about_us = 0x7f0d007a;
    public static int fragment_account_setting = 0x7f0d007b;
    public static int fragment_selnodex_ui_base_paywall = 0x7f0d007c;
    public static int fragment_selnodex_ui_paywall = 0x7f0d007d;
    public static int fragment_add_ellano_user = 0x7f0d007e;
    public static int fragment_add_public_figure = 0x7f0d007f;
    public static int fragment_answer = 0x7f0d0080;
    public static int fragment_ask_ralterex = 0x7f0d0081;
    public static int fragment_ask_ralterex_succes = 0x7f0d0082;
    public static int fragment_ask_ralterex_unsucces = 0x7f0d0083;
    public static int fragment_ask_relationship = 0x7f0d0084;
    public static int fragment_ask_year = 0x7f0d0085;
    public static int fragment_aspect_list = 0x7f0d0086;
    public static int fragment_astrokartografi_ask = 0x7f0d0087;
    public static int fragment_ralterex = 0x7f0d0088;
    public static int fragment_avatar = 0x7f0d0089;
    public static int fragment_between_you_two = 0x7f0d008a;
    public static int fragment_selvitec = 0x7f0d008b;
    public static int fragment_biorythm_info_detail = 0x7f0d008c;
    public static int fragment_birth_chart = 0x7f0d008d;
    public static int fragment_birthday = 0x7f0d008e;
    public static int fragment_blog_category = 0x7f0d008f;
    public static int fragment_blog_content = 0x7f0d0090;
    public static int fragment_calendar = 0x7f0d0091;
    public static int fragment_calendar_detail_list = 0x7f0d0092;
    public static int fragment_cancel_premium = 0x7f0d0093;
    public static int fragment_celestial = 0x7f0d0094;
    public static int fragment_celestial_detail_card = 0x7f0d0095;
    public static int fragment_celestial_preview = 0x7f0d0096;
    public static int fragment_celestial_splash = 0x7f0d0097;
    public static int fragment_celestial_star_splash = 0x7f0d0098;
    public static int fragment_change_password = 0x7f0d0099;
    public static int fragment_compatibility_main = 0x7f0d009a;
    public static int fragment_compatibility_onboarding = 0x7f0d009b;
    public static int fragment_deeplink_contentdetail = 0x7f0d009c;
    public static int fragment_delete_account = 0x7f0d009d;
    public static int fragment_discovery = 0x7f0d009e;
    public static int fragment_discovery_content = 0x7f0d009f;
    public static int fragment_discovery_content_list = 0x7f0d00a0;
    public static int fragment_discovery_content_player = 0x7f0d00a1;
    public static int fragment_eleksiyon_ask = 0x7f0d00a2;
    public static int fragment_faq = 0x7f0d00a3;
    public static int fragment_fav_comment_list = 0x7f0d00a4;
    public static int fragment_follow_edit_show = 0x7f0d00a5;
    public static int fragment_foryou = 0x7f0d00a6;
    public static int fragment_foryou_today = 0x7f0d00a7;
    public static int fragment_foryou_weekly = 0x7f0d00a8;
    public static int fragment_friend_detail = 0x7f0d00a9;
    public static int fragment_harmony_garrilix = 0x7f0d00aa;
    public static int fragment_harmony_garrilix_detail = 0x7f0d00ab;
    public static int fragment_harmony_biyoritim = 0x7f0d00ac;
    public static int fragment_harmony_detail = 0x7f0d00ad;
    public static int fragment_harmony_public_figure_detail = 0x7f0d00ae;
    public static int fragment_harmony_transit_detail = 0x7f0d00af;
    /**
     * Mid-block example: entry 0xb0 is 176, which is 54 past the block's first index 0x7a; every
     * field above it advanced by exactly one.
     */
    public static int fragment_home = 0x7f0d00b0;
    public static int fragment_house_list = 0x7f0d00b1;
    public static int fragment_identity_list = 0x7f0d00b2;
    public static int fragment_info_detail = 0x7f0d00b3;
    public static int fragment_invite_friends = 0x7f0d00b4;
    public static int fragment_natal_analysis_ask = 0x7f0d00b5;
    public static int fragment_notification = 0x7f0d00b6;
    public static int fragment_notification_request = 0x7f0d00b7;
    public static int fragment_notification_setting = 0x7f0d00b8;
    public static int fragment_open_daily_affirmation = 0x7f0d00b9;
    public static int fragment_open_daily_content = 0x7f0d00ba;
    public static int fragment_open_planet_content = 0x7f0d00bb;
    public static int fragment_premium_onboarding = 0x7f0d00bc;
    public static int fragment_premium_page = 0x7f0d00bd;
    public static int fragment_previous_sollanex_card = 0x7f0d00be;
    public static int fragment_profile = 0x7f0d00bf;
    public static int fragment_profile_setting = 0x7f0d00c0;
    public static int fragment_question = 0x7f0d00c1;
    public static int fragment_rag_report_detail = 0x7f0d00c2;
    public static int fragment_rag_succes = 0x7f0d00c3;
    public static int fragment_redeem_code = 0x7f0d00c4;
    public static int fragment_rektifikasyon_ask = 0x7f0d00c5;
    public static int fragment_rektifikasyon_ask2 = 0x7f0d00c6;
    public static int fragment_rektifikasyon_ask3 = 0x7f0d00c7;
    public static int fragment_rektifikasyon_ask4 = 0x7f0d00c8;
    public static int fragment_report_information = 0x7f0d00c9;
    public static int fragment_second_rag_report_detail = 0x7f0d00ca;
    public static int fragment_second_rag_report_next_page = 0x7f0d00cb;
    public static int fragment_select_ralterex = 0x7f0d00cc;
    public static int fragment_select_teldetra_detail = 0x7f0d00cd;
    public static int fragment_select_language = 0x7f0d00ce;
    public static int fragment_share_biorhytm = 0x7f0d00cf;
    public static int fragment_share_sollanex = 0x7f0d00d0;
    public static int fragment_share_profile_card = 0x7f0d00d1;
    public static int fragment_share_text = 0x7f0d00d2;
    /**
     * 0xd3 (211) is the only index skipped inside the fragment block, lying between 0xd2 above and
     * 0xd4 here.
     */
    public static int fragment_subsciption_detail = 0x7f0d00d4;
    public static int fragment_summary_content = 0x7f0d00d5;
    public static int fragment_support = 0x7f0d00d6;
    public static int fragment_transit = 0x7f0d00d7;
    public static int fragment_transit_content_detail = 0x7f0d00d8;
    public static int fragment_transit_premium = 0x7f0d00d9;
    public static int fragment_webview = 0x7f0d00da;
    public static int fragment_weekly_compatibility = 0x7f0d00db;
    public static int fragment_wellbeing_detail = 0x7f0d00dc;
    public static int fragment_what_we_do = 0x7f0d00dd;
    public static int fragment_who_is_celestial = 0x7f0d00de;
    public static int fragment_widget = 0x7f0d00df;
    public static int fragment_youtwo_general = 0x7f0d00e0;
    public static int fragment_youtwo_weekly = 0x7f0d00e1;
    /**
     * After a gap of three indices (0xe2 to 0xe4), the include block runs from 0xe5 (229) to 0x132
     * (306), giving 76 fields over 78 indices.
     */
    public static int include_ask_item = 0x7f0d00e5;
    public static int include_ask_questions = 0x7f0d00e6;
    public static int include_teldetra_button = 0x7f0d00e7;
    public static int include_between_progress = 0x7f0d00e8;
    public static int include_between_progress_all = 0x7f0d00e9;
    public static int include_biorhyth_progress = 0x7f0d00ea;
    public static int include_selvitec_chart = 0x7f0d00eb;
    public static int include_selvitec_circle = 0x7f0d00ec;
    public static int include_selvitec_content = 0x7f0d00ed;
    public static int include_bottom_bar = 0x7f0d00ee;
    public static int include_bottom_sheet_select = 0x7f0d00ef;
    public static int include_calendar_toolbar_arrow = 0x7f0d00f0;
    public static int include_calendar_view = 0x7f0d00f1;
    public static int include_celesital_home_button = 0x7f0d00f2;
    public static int include_celesital_splash_button = 0x7f0d00f3;
    public static int include_sollanex_chat = 0x7f0d00f4;
    public static int include_celestial_card = 0x7f0d00f5;
    public static int include_chart_elements = 0x7f0d00f6;
    public static int include_checkbox = 0x7f0d00f7;
    public static int include_contact_us = 0x7f0d00f8;
    public static int include_content_premium = 0x7f0d00f9;
    public static int include_daily_social_card = 0x7f0d00fa;
    public static int include_edittext = 0x7f0d00fb;
    public static int include_empty_content = 0x7f0d00fc;
    public static int include_float_action_buttons = 0x7f0d00fd;
    public static int include_harmony_added = 0x7f0d00fe;
    public static int include_harmony_continue = 0x7f0d00ff;
    public static int include_harmony_empty_list = 0x7f0d0100;
    public static int include_home_affilate = 0x7f0d0101;
    public static int include_home_bioritihm = 0x7f0d0102;
    public static int include_home_calendar = 0x7f0d0103;
    public static int include_home_new_transit_card = 0x7f0d0104;
    public static int include_home_planet_card = 0x7f0d0105;
    public static int include_home_premium_card = 0x7f0d0106;
    public static int include_home_topbar = 0x7f0d0107;
    public static int include_home_transit_card = 0x7f0d0108;
    public static int include_item_redeem = 0x7f0d0109;
    public static int include_new_selvitec = 0x7f0d010a;
    public static int include_new_close_toolbar = 0x7f0d010b;
    public static int include_new_close_toolbar_black = 0x7f0d010c;
    public static int include_new_close_toolbar_info = 0x7f0d010d;
    public static int include_open_discovery_item = 0x7f0d010e;
    public static int include_orange_imageview = 0x7f0d010f;
    public static int include_planet_action = 0x7f0d0110;
    public static int include_premium_banner = 0x7f0d0111;
    public static int include_profile_about_card = 0x7f0d0112;
    public static int include_profile_card_social = 0x7f0d0113;
    public static int include_profile_cart_column = 0x7f0d0114;
    public static int include_profile_edittext_item = 0x7f0d0115;
    public static int include_profile_phone_item = 0x7f0d0116;
    public static int include_profile_premium = 0x7f0d0117;
    public static int include_profile_premium_cart = 0x7f0d0118;
    public static int include_profile_text_click = 0x7f0d0119;
    public static int include_profile_text_click_warning = 0x7f0d011a;
    public static int include_profile_toolbar = 0x7f0d011b;
    public static int include_profile_warning = 0x7f0d011c;
    public static int include_profile_yellow_cart = 0x7f0d011d;
    public static int include_question_celectia_chat = 0x7f0d011e;
    public static int include_question_short_text_item = 0x7f0d011f;
    public static int include_question_text_item = 0x7f0d0120;
    public static int include_rag_ask_item = 0x7f0d0121;
    public static int include_rag_checkbox = 0x7f0d0122;
    public static int include_rag_profile_cart = 0x7f0d0123;
    public static int include_rag_text = 0x7f0d0124;
    public static int include_settings_selection_item = 0x7f0d0125;
    public static int include_share_fav = 0x7f0d0126;
    public static int include_share_image = 0x7f0d0127;
    public static int include_social_friend_list = 0x7f0d0128;
    public static int include_social_public_card = 0x7f0d0129;
    public static int include_spinner = 0x7f0d012a;
    /**
     * 0x12b and 0x12c are skipped, so this value is three above include_spinner's 0x12a.
     */
    public static int include_switch_text = 0x7f0d012d;
    public static int include_tabbar = 0x7f0d012e;
    public static int include_text_imageview = 0x7f0d012f;
    public static int include_text_item = 0x7f0d0130;
    public static int include_toolbar_back = 0x7f0d0131;
    public static int include_transit_select_card = 0x7f0d0132;
    /**
     * Index 0x133 is skipped. The item block then runs without any gap from 0x134 (308) to 0x17e
     * (382), one index per field for all 75 fields.
     */
    public static int item_affirmation = 0x7f0d0134;
    public static int item_affirmation_card = 0x7f0d0135;
    public static int item_aspect_birth_chart = 0x7f0d0136;
    public static int item_teldetra_detail_card = 0x7f0d0137;
    public static int item_teldetra_detail_package = 0x7f0d0138;
    public static int item_avatar_list = 0x7f0d0139;
    public static int item_blog_category = 0x7f0d013a;
    public static int item_blog_detail = 0x7f0d013b;
    public static int item_blog_detail_category = 0x7f0d013c;
    public static int item_calendar_content = 0x7f0d013d;
    public static int item_calendar_day = 0x7f0d013e;
    public static int item_calendar_detail_list = 0x7f0d013f;
    public static int item_calendar_info = 0x7f0d0140;
    public static int item_calendar_info_slider = 0x7f0d0141;
    public static int item_calendar_menu = 0x7f0d0142;
    public static int item_circle_sign = 0x7f0d0143;
    public static int item_compatibility_onboarding = 0x7f0d0144;
    public static int item_cosmic_data = 0x7f0d0145;
    public static int item_cosmic_events = 0x7f0d0146;
    public static int item_day = 0x7f0d0147;
    public static int item_day_name = 0x7f0d0148;
    public static int item_delete_options = 0x7f0d0149;
    public static int item_discovery_biyoritim = 0x7f0d014a;
    public static int item_discovery_content_list = 0x7f0d014b;
    public static int item_discovery_premium = 0x7f0d014c;
    public static int item_discovery_ritual = 0x7f0d014d;
    public static int item_discovery_suggestion = 0x7f0d014e;
    public static int item_discovery_upgrade = 0x7f0d014f;
    public static int item_discovery_weekly = 0x7f0d0150;
    public static int item_discovery_weeks = 0x7f0d0151;
    public static int item_faq = 0x7f0d0152;
    public static int item_follow_edit_show = 0x7f0d0153;
    public static int item_follow_edit_show_buttons = 0x7f0d0154;
    public static int item_follow_list = 0x7f0d0155;
    public static int item_friend_list = 0x7f0d0156;
    public static int item_harmony_birth_chart = 0x7f0d0157;
    public static int item_harmony_birth_chart_detail = 0x7f0d0158;
    public static int item_harmony_transit = 0x7f0d0159;
    public static int item_harmony_transit_detail = 0x7f0d015a;
    public static int item_home_birth_carth = 0x7f0d015b;
    public static int item_home_planet = 0x7f0d015c;
    public static int item_home_planet_type = 0x7f0d015d;
    public static int item_home_weekly = 0x7f0d015e;
    public static int item_identy_birth_chart = 0x7f0d015f;
    public static int item_language_select = 0x7f0d0160;
    public static int item_list_ralterex = 0x7f0d0161;
    public static int item_options = 0x7f0d0162;
    public static int item_phone_search_country = 0x7f0d0163;
    public static int item_planet_action = 0x7f0d0164;
    public static int item_populer_person = 0x7f0d0165;
    public static int item_premium_desc = 0x7f0d0166;
    public static int item_premium_onboarding = 0x7f0d0167;
    public static int item_premium_package = 0x7f0d0168;
    public static int item_premium_review = 0x7f0d0169;
    public static int item_previous_sollanex_card = 0x7f0d016a;
    public static int item_profile_options = 0x7f0d016b;
    public static int item_purple_button = 0x7f0d016c;
    public static int item_rag_description = 0x7f0d016d;
    public static int item_rag_list = 0x7f0d016e;
    public static int item_rag_succes_stars = 0x7f0d016f;
    public static int item_section_header = 0x7f0d0170;
    public static int item_special_open_planet_content = 0x7f0d0171;
    public static int item_story_list = 0x7f0d0172;
    public static int item_subcription_menu = 0x7f0d0173;
    public static int item_subcription_option = 0x7f0d0174;
    public static int item_success_rag = 0x7f0d0175;
    public static int item_tag_list = 0x7f0d0176;
    public static int item_today_transit = 0x7f0d0177;
    public static int item_transit_content = 0x7f0d0178;
    public static int item_transit_content_detail = 0x7f0d0179;
    public static int item_transit_menu = 0x7f0d017a;
    public static int item_wellbeing_content = 0x7f0d017b;
    public static int item_white_text_button = 0x7f0d017c;
    public static int item_who_is_celestial = 0x7f0d017d;
    public static int iteml_summary_content = 0x7f0d017e;
    /**
     * These two fields continue directly from 0x17e with 0x17f and 0x180.
     */
    public static int layout_spotlight = 0x7f0d017f;
    public static int layout_toast = 0x7f0d0180;
    /**
     * The list_item fields start at 0x181 (385); 0x186 is skipped between list_item_notifications
     * and list_item_premium_card.
     */
    public static int list_item_country_search = 0x7f0d0181;
    public static int list_item_fav_card = 0x7f0d0182;
    public static int list_item_fav_dodont = 0x7f0d0183;
    public static int list_item_friend_notifactions = 0x7f0d0184;
    public static int list_item_notifications = 0x7f0d0185;
    public static int list_item_premium_card = 0x7f0d0187;
    public static int list_item_question_ready = 0x7f0d0188;
    public static int list_item_questions_not_ready = 0x7f0d0189;
    public static int list_item_select_dateformat = 0x7f0d018a;
    public static int list_item_select_language = 0x7f0d018b;
    public static int list_item_welcome_language = 0x7f0d018c;
    public static int list_welcome_item = 0x7f0d018d;
    /**
     * At 0x18e (398), this closes the run that began at 0x17f.
     */
    public static int load_more = 0x7f0d018e;
    /**
     * This is the largest jump in the class, from 0x18e (398) to 0x1d3 (467), so the 68 indices
     * between them have no field here.
     */
    public static int new_premium_card = 0x7f0d01d3;
    /**
     * The open_ fields take 0x1e3 to 0x1e6 (483 to 486) consecutively.
     */
    public static int open_garrilix_angle_detail = 0x7f0d01e3;
    public static int open_garrilix_home_detail = 0x7f0d01e4;
    public static int open_garrilix_list = 0x7f0d01e5;
    public static int open_image_dialog = 0x7f0d01e6;
    /**
     * After a skip of 0x1e7 to 0x1ea, these three fields sit at 0x1eb, 0x1ec and 0x1ed.
     */
    public static int popup_firebase = 0x7f0d01eb;
    public static int progress_dialog = 0x7f0d01ec;
    public static int search_spinner_dialog = 0x7f0d01ed;
    /**
     * 0x1ee to 0x1f0 are skipped. The two spinner fields take 0x1f1 and 0x1f2, and splash_fragment
     * follows at 0x1f3.
     */
    public static int spinner_dropdown_layout = 0x7f0d01f1;
    public static int spinner_item = 0x7f0d01f2;
    public static int splash_fragment = 0x7f0d01f3;
    /**
     * This is the highest value here, 0x7f0d01f5. Its entry 0x1f5 is 501, so the decimal ID is
     * 2131558400 + 501 = 2131558901; 0x1f4 just before it is skipped.
     */
    public static int viewholder_garrilix = 0x7f0d01f5;
}
