/*
 * Holds a flat table of named integer ids as public static fields of an abstract class, so callers
 * read them as DrawableIds.name without creating an instance. The values are plain ints with no
 * methods or lookup logic. Every value in the table is distinct, and the values rise in
 * declaration order, with gaps where no field is declared. No field is final, so none is a
 * compile-time constant: the values cannot serve as switch case labels, they are read at run time
 * rather than inlined, and any code may reassign one, which every later reader then sees.
 */
package app.resources2;

/**
 * The class is abstract and declares no constructor, so it cannot be instantiated directly and
 * acts only as a holder of static state shared across the process. A subclass would add nothing to
 * these fields, since static fields are reached through this class either way.
 */
public abstract class DrawableIds {
  /**
   * This is the first and smallest value, 2131230888. The next field, awesome_star, is 2131230892,
   * four higher, so the numbering is not dense and code must not derive one id from another by
   * adding an offset.
   */
  public static int ellano_typographic_logo_beyaz = 2131230888;

  public static int awesome_star = 2131230892;

  /**
   * between_progress_bar (2131230895) and between_progress_bar_background (2131230896) are
   * consecutive values but separate fields. Referring to each by name keeps callers correct if
   * either value is reassigned.
   */
  public static int between_progress_bar = 2131230895;

  public static int between_progress_bar_background = 2131230896;

  public static int bg_add_harmony = 2131230897;

  public static int bg_add_harmony_dialog = 2131230898;

  public static int bg_ask_questions = 2131230899;

  public static int bg_teldetra_button = 2131230900;

  public static int bg_birth_chart_map = 2131230901;

  public static int bg_garrilix_item = 2131230902;

  public static int bg_birthday = 2131230903;

  public static int bg_biyoritim_harmony = 2131230904;

  /**
   * bg_black_border_transparant and the white and yellow variants further down follow different
   * word orders, so each has to be matched by its exact spelling.
   */
  public static int bg_black_border_transparant = 2131230905;

  /**
   * This field is distinct from bg_white_border_transparant (2131230991). The two differ only in
   * word order and are 85 apart.
   */
  public static int bg_border_white_transparant = 2131230906;

  public static int bg_border_yellow_rectangle = 2131230907;

  public static int bg_bottom_bar = 2131230908;

  public static int bg_bottom_sheet_select = 2131230909;

  public static int bg_btn_orange = 2131230910;

  public static int bg_btn_premium = 2131230911;

  /**
   * bg_btn_premium is 2131230911 and this field is 2131230913, so no field in the table holds
   * 2131230912.
   */
  public static int bg_calendar_button = 2131230913;

  public static int bg_calendar_card_radius = 2131230914;

  /**
   * This field is distinct from bg_empty_calendar (2131230933) and from calenday_empty_day
   * (2131231016), whose names use similar words.
   */
  public static int bg_calendar_empty = 2131230915;

  public static int bg_calendar_info = 2131230916;

  public static int bg_calendar_select_menu = 2131230917;

  public static int bg_calendar_unselect_menu = 2131230918;

  /**
   * bg_sollanex (2131230919) and bg_celestial (2131230920) are separate ids whose names differ by
   * one letter. Check which one a layout or call site means.
   */
  public static int bg_sollanex = 2131230919;

  public static int bg_celestial = 2131230920;

  public static int bg_celestial_card = 2131230921;

  public static int bg_celestial_who_is = 2131230922;

  public static int bg_combability_detail = 2131230923;

  public static int bg_combability_transit = 2131230924;

  public static int bg_custom_toast = 2131230925;

  public static int bg_daily_affilmation = 2131230926;

  public static int bg_dialog_notification = 2131230927;

  public static int bg_discovery_player = 2131230928;

  public static int bg_discovery_ritual = 2131230929;

  public static int bg_discovery_star = 2131230930;

  public static int bg_edittext_white = 2131230931;

  public static int bg_empty_selvitec = 2131230932;

  /**
   * This field has the same words as bg_calendar_empty (2131230915) in the other order, but it is
   * a separate value 18 higher.
   */
  public static int bg_empty_calendar = 2131230933;

  public static int bg_friends_share = 2131230934;

  public static int bg_gradient_content = 2131230935;

  public static int bg_home_biorythms = 2131230936;

  public static int bg_home_button = 2131230937;

  public static int bg_home_card = 2131230938;

  /**
   * bg_home_celesita is spelled differently from the bg_celestial ids above. Look it up by its
   * exact name.
   */
  public static int bg_home_celesita = 2131230939;

  public static int bg_home_sollanex_card = 2131230940;

  public static int bg_home_sollanex_chat = 2131230941;

  public static int bg_home_rectangle = 2131230942;

  public static int bg_invite_friend_circle = 2131230943;

  public static int bg_item_calendar = 2131230944;

  public static int bg_item_profile_options = 2131230945;

  public static int bg_item_rag_list = 2131230946;

  public static int bg_item_rag_success = 2131230947;

  public static int bg_label_general = 2131230948;

  public static int bg_label_personal = 2131230949;

  public static int bg_list_item_select_lng = 2131230950;

  public static int bg_meditation_player = 2131230951;

  public static int bg_navy_vlue_transparant = 2131230952;

  public static int bg_new_badge = 2131230953;

  public static int bg_new_splash = 2131230954;

  public static int bg_onboarding_button = 2131230955;

  public static int bg_planet_select = 2131230956;

  public static int bg_planet_unselect = 2131230957;

  public static int bg_premium_banner = 2131230958;

  public static int bg_premium_card = 2131230959;

  public static int bg_premium_onboarding = 2131230960;

  public static int bg_premium_package = 2131230961;

  public static int bg_premium_star = 2131230962;

  public static int bg_profile_card = 2131230963;

  public static int bg_profile_progress = 2131230964;

  public static int bg_profile_tt_cart = 2131230965;

  public static int bg_purple = 2131230966;

  public static int bg_radius_yellow_card = 2131230967;

  public static int bg_rag_detail = 2131230968;

  public static int bg_rag_list = 2131230969;

  public static int bg_select_button_yellow = 2131230970;

  public static int bg_select_day = 2131230971;

  public static int bg_shape_gradient = 2131230972;

  public static int bg_share_profile = 2131230973;

  public static int bg_share_rectangle = 2131230974;

  public static int bg_spotlight_ballon = 2131230975;

  public static int bg_story_border = 2131230976;

  /**
   * The value jumps from bg_story_border (2131230976) to 2131230979, so two values in between have
   * no field.
   */
  public static int bg_text_gradient = 2131230979;

  /**
   * bg_transit_1 to bg_transit_4 run from 2131230980 to 2131230983, one apart. Code that picks one
   * of them by index should map each index to its named field, because computing bg_transit_1 + (n
   * - 1) ties the caller to the current values of fields any code can reassign.
   */
  public static int bg_transit_1 = 2131230980;

  public static int bg_transit_2 = 2131230981;

  public static int bg_transit_3 = 2131230982;

  public static int bg_transit_4 = 2131230983;

  public static int bg_transit_content_list_detail = 2131230984;

  public static int bg_transit_icon_desc = 2131230985;

  public static int bg_transit_select = 2131230986;

  public static int bg_transit_unselect = 2131230987;

  public static int bg_transit_upcoming = 2131230988;

  public static int bg_wave = 2131230989;

  public static int bg_what_we_do = 2131230990;

  public static int bg_white_border_transparant = 2131230991;

  public static int bg_white_cricle_border = 2131230992;

  public static int bg_white_top_radius = 2131230993;

  public static int bg_yellow_border_transparant = 2131230994;

  public static int bg_yellow_options = 2131230995;

  public static int birthcart_chiper_selected = 2131230996;

  public static int birthcart_chiper_unselected = 2131230997;

  /**
   * garrilix (2131230998) and bg_garrilix_item (2131230902) are separate values, as is
   * ic_home_garrilix (2131231287).
   */
  public static int garrilix = 2131230998;

  public static int birthday_balloons = 2131230999;

  public static int birthday_hand_moon = 2131231000;

  public static int birthday_moon_party = 2131231001;

  public static int biyoritim = 2131231002;

  public static int blur_rounded = 2131231003;

  /**
   * calendar_bg is 2131231013, ten above blur_rounded (2131231003). The nine values in between
   * have no field here.
   */
  public static int calendar_bg = 2131231013;

  public static int calendar_diffucult_day = 2131231014;

  public static int calendar_easy_day = 2131231015;

  /**
   * The spelling calenday_empty_day must be used as written. It is a separate value from
   * bg_calendar_empty and bg_empty_calendar.
   */
  public static int calenday_empty_day = 2131231016;

  public static int checkbox_button = 2131231017;

  /**
   * The circle ids run without gaps from 2131231018 to circle_white_transparant at 2131231029.
   */
  public static int circle = 2131231018;

  public static int circle_air = 2131231019;

  public static int circle_blue = 2131231020;

  public static int circle_earth = 2131231021;

  /**
   * circle_emotional is a separate value from progress_emotional (2131231480) further down.
   */
  public static int circle_emotional = 2131231022;

  public static int circle_fair = 2131231023;

  public static int circle_pink = 2131231024;

  public static int circle_plus = 2131231025;

  public static int circle_warning = 2131231026;

  public static int circle_water = 2131231027;

  public static int circle_white_progress = 2131231028;

  public static int circle_white_transparant = 2131231029;

  /**
   * The value jumps by 69, from circle_white_transparant (2131231029) to 2131231098.
   */
  public static int dialog_background = 2131231098;

  public static int edittext_border_gray = 2131231099;

  public static int edittext_border_green = 2131231100;

  public static int edittext_border_red = 2131231101;

  public static int edittext_rectangle = 2131231102;

  /**
   * The value jumps again, from edittext_rectangle (2131231102) to 2131231201.
   */
  public static int glass_effect_button = 2131231201;

  public static int glass_effect_vertical = 2131231202;

  public static int harmony_bg = 2131231205;

  public static int home_premium_card = 2131231206;

  public static int ic_add_harmony_big = 2131231207;

  public static int ic_add_icon = 2131231208;

  public static int ic_add_populer_person = 2131231209;

  public static int ic_added_follow = 2131231210;

  /**
   * ic_added_follow is 2131231210 and this field is 2131231212, so 2131231211 has no field.
   */
  public static int ic_arrow_calendar_right = 2131231212;

  public static int ic_arrow_down_black = 2131231213;

  public static int ic_arrow_forward = 2131231214;

  public static int ic_arrow_left = 2131231215;

  public static int ic_arrow_right = 2131231216;

  public static int ic_arrow_right_circle = 2131231217;

  public static int ic_arrow_right_circle_white = 2131231218;

  public static int ic_arrow_right_white = 2131231219;

  public static int ic_ask_question_cloud = 2131231220;

  public static int ic_ellano_share = 2131231221;

  /**
   * This is 2131231223, two above ic_ellano_share (2131231221), not one. Code choosing between
   * the two must name both fields.
   */
  public static int ic_ellano_share_tr = 2131231223;

  public static int ic_ellano_text_black = 2131231224;

  public static int ic_teldetra = 2131231225;

  public static int ic_teldetra_select = 2131231226;

  public static int ic_avatar = 2131231227;

  public static int ic_back = 2131231228;

  /**
   * ic_baseline_check_24 (2131231229) and ic_check (2131231256) are different values, and so are
   * ic_baseline_close_24 and ic_new_close (2131231312).
   */
  public static int ic_baseline_check_24 = 2131231229;

  public static int ic_baseline_close_24 = 2131231230;

  public static int ic_bc_ascendant = 2131231231;

  public static int ic_bc_moon = 2131231232;

  public static int ic_bc_sun = 2131231233;

  public static int ic_beta = 2131231234;

  public static int ic_bg_home_sollanex_card = 2131231235;

  public static int ic_blue_gift = 2131231236;

  public static int ic_btn_discovory = 2131231237;

  public static int ic_calendar = 2131231238;

  public static int ic_calendar_arrow_left = 2131231239;

  public static int ic_calendar_circle = 2131231240;

  public static int ic_calendar_select = 2131231241;

  public static int ic_calendar_unselect = 2131231242;

  /**
   * The value jumps from ic_calendar_unselect (2131231242) to 2131231249, a gap of seven.
   */
  public static int ic_sollanex_teldetra = 2131231249;

  public static int ic_sollanex_chat_prem = 2131231250;

  public static int ic_sollanex_icon = 2131231251;

  /**
   * Tab icons come in pairs one apart, such as ic_sollanex_tab (2131231252) and
   * ic_sollanex_tab_select (2131231253). Code that swaps icons on selection should name both
   * fields rather than add one.
   */
  public static int ic_sollanex_tab = 2131231252;

  public static int ic_sollanex_tab_select = 2131231253;

  public static int ic_chart_tab = 2131231254;

  public static int ic_chart_tab_select = 2131231255;

  public static int ic_check = 2131231256;

  public static int ic_check_circle = 2131231257;

  public static int ic_chevron_left = 2131231258;

  public static int ic_circle_harmony = 2131231259;

  /**
   * The three onboarding ids are consecutive, from 2131231262 to 2131231264. The two values before
   * them, after ic_circle_harmony (2131231259), have no field.
   */
  public static int ic_compability_onboarding_1 = 2131231262;

  public static int ic_compability_onboarding_2 = 2131231263;

  public static int ic_compability_onboarding_3 = 2131231264;

  public static int ic_comple_birthtime = 2131231265;

  public static int ic_complete_birthdate = 2131231266;

  public static int ic_complete_gender = 2131231267;

  public static int ic_complete_name = 2131231268;

  public static int ic_complete_place = 2131231269;

  public static int ic_contact_us = 2131231270;

  public static int ic_copy = 2131231271;

  public static int ic_day_line = 2131231272;

  public static int ic_disable_history = 2131231273;

  public static int ic_discovery = 2131231274;

  public static int ic_discovery_select = 2131231275;

  public static int ic_do = 2131231276;

  public static int ic_dont = 2131231277;

  public static int ic_drop_down_arrow = 2131231278;

  public static int ic_eclipse = 2131231279;

  public static int ic_enable_history = 2131231280;

  public static int ic_exclamant_r = 2131231281;

  public static int ic_exit = 2131231282;

  public static int ic_fav = 2131231283;

  public static int ic_harmony_beetwen = 2131231284;

  public static int ic_heart = 2131231285;

  public static int ic_heart_fav = 2131231286;

  public static int ic_home_garrilix = 2131231287;

  public static int ic_home_sollanex = 2131231288;

  public static int ic_home_sollanex_chat = 2131231289;

  public static int ic_home_share = 2131231290;

  public static int ic_home_topbar_moon = 2131231291;

  public static int ic_home_transit_chart = 2131231292;

  public static int ic_hour = 2131231293;

  public static int ic_info = 2131231294;

  public static int ic_info_gray = 2131231295;

  public static int ic_leave_comment = 2131231297;

  public static int ic_loading_icon = 2131231298;

  public static int ic_lock = 2131231299;

  public static int ic_logo_facebook = 2131231300;

  public static int ic_logo_google = 2131231301;

  /**
   * The value jumps from ic_logo_google (2131231301) to 2131231305 for ic_man. ic_woman
   * (2131231365) and ic_non_binary (2131231313) are far apart, so these three cannot be chosen by
   * offset.
   */
  public static int ic_man = 2131231305;

  public static int ic_method_draw_image = 2131231306;

  public static int ic_moon = 2131231307;

  public static int ic_new_close = 2131231312;

  public static int ic_non_binary = 2131231313;

  public static int ic_non_premium_logo = 2131231314;

  public static int ic_not_read = 2131231315;

  public static int ic_notif_icon = 2131231316;

  public static int ic_notification = 2131231317;

  public static int ic_notification_sollanex = 2131231318;

  public static int ic_notification_permission = 2131231319;

  public static int ic_option_arrow_down = 2131231320;

  public static int ic_option_arrow_top = 2131231321;

  /**
   * ic_p_eye and ic_p_eye_off are consecutive (2131231323 and 2131231324). Code toggling between
   * them should name both fields.
   */
  public static int ic_p_eye = 2131231323;

  public static int ic_p_eye_off = 2131231324;

  /**
   * ic_pause_meditation, ic_play and ic_play_meditation are three distinct values. ic_play
   * (2131231328) sits between the two meditation ids.
   */
  public static int ic_pause_meditation = 2131231327;

  public static int ic_play = 2131231328;

  public static int ic_play_meditation = 2131231329;

  public static int ic_prem_teldetra = 2131231330;

  public static int ic_prem_desc_star = 2131231331;

  public static int ic_premium_banner = 2131231332;

  public static int ic_premium_logo = 2131231333;

  public static int ic_premium_onboarding = 2131231334;

  public static int ic_premium_star = 2131231335;

  public static int ic_premium_star_circle = 2131231336;

  public static int ic_profile_birth_chart = 2131231337;

  public static int ic_profile_consultant = 2131231338;

  public static int ic_profile_fav = 2131231339;

  public static int ic_rag_edit = 2131231340;

  public static int ic_rag_list = 2131231341;

  public static int ic_rag_succes_star = 2131231342;

  public static int ic_rectangle_profile_complete = 2131231343;

  public static int ic_register_complete = 2131231344;

  public static int ic_register_job = 2131231345;

  public static int ic_register_relationship = 2131231346;

  public static int ic_rituel_wellbeing = 2131231347;

  public static int ic_search = 2131231348;

  public static int ic_share = 2131231350;

  public static int ic_social = 2131231351;

  public static int ic_social_select = 2131231352;

  public static int ic_splash_share = 2131231353;

  public static int ic_spotify = 2131231354;

  public static int ic_star = 2131231355;

  public static int ic_stop = 2131231356;

  public static int ic_teleskop = 2131231358;

  public static int ic_time = 2131231359;

  public static int ic_transit = 2131231360;

  public static int ic_user = 2131231361;

  public static int ic_view_calendar = 2131231362;

  public static int ic_weekly = 2131231363;

  public static int ic_widget_info = 2131231364;

  public static int ic_woman = 2131231365;

  public static int ic_yellow_arrow = 2131231366;

  public static int ic_youtube = 2131231367;

  public static int indicater_calendar_unselect = 2131231370;

  public static int indicator_calendar = 2131231371;

  public static int instagram = 2131231372;

  public static int invite_friends_card_icon = 2131231373;

  public static int line_divider = 2131231374;

  /**
   * The value jumps by 44, from line_divider (2131231374) to 2131231418.
   */
  public static int moon_sari = 2131231418;

  public static int new_bg = 2131231457;

  public static int new_selvitec_circle = 2131231458;

  public static int pink_rectangle = 2131231478;

  public static int profile_complete = 2131231479;

  /**
   * The three progress ids run from 2131231480 to 2131231482, one apart.
   */
  public static int progress_emotional = 2131231480;

  public static int progress_mental = 2131231481;

  public static int progress_physically = 2131231482;

  public static int rag_checkbox_background = 2131231483;

  /**
   * redeem_second_tr (2131231486) is exactly one above redeem_second (2131231485), unlike the
   * ic_ellano_share pair. This is another reason each variant should be named rather than
   * computed.
   */
  public static int redeem_first = 2131231484;

  public static int redeem_second = 2131231485;

  public static int redeem_second_tr = 2131231486;

  public static int rhombus_shape = 2131231487;

  /**
   * The select_ ids run from 2131231489 to 2131231494. They are separate values from the
   * ic_*_select and ic_*_tab_select ids with similar words.
   */
  public static int select_teldetra = 2131231489;

  public static int select_calendar = 2131231490;

  public static int select_sollanex = 2131231491;

  public static int select_chart = 2131231492;

  public static int select_discovery = 2131231493;

  public static int select_social = 2131231494;

  public static int signupbg = 2131231495;

  public static int splash_screen = 2131231496;

  public static int sun_fixed = 2131231498;

  public static int text_glass_effect = 2131231500;

  public static int textview_gray = 2131231502;

  /**
   * track is 2131231505, skipping two values after textview_gray (2131231502).
   */
  public static int track = 2131231505;

  public static int transit_progres_bar = 2131231506;

  public static int twitter = 2131231507;

  /**
   * white_progress (2131231508) is a separate value from circle_white_progress (2131231028).
   */
  public static int white_progress = 2131231508;

  public static int white_rectangle = 2131231510;

  /**
   * This is the last and largest value, 2131231511. No field in the table holds anything above it.
   */
  public static int widget_card_icon = 2131231511;
}
