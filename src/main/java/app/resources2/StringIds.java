/*
 * Gives each string resource an int id that code passes to Android calls such as
 * Context.getString(int) or Resources.getString(int), which return the text for the device's
 * current locale. The class is abstract and declares only static int fields, so it is used through
 * its class name and not instantiated directly. The fields are public and not final, so any code
 * can read them, and an assignment anywhere would change the id that every later read sees. Values
 * rise from the first field to the last but skip numbers along the way.
 */
package app.resources2;

/** Android string resource ids. */
public abstract class StringIds {
    /**
     * As the first field, about_us holds the lowest id here, 2132017179. Each value must equal the
     * id that the app's compiled resources give the string. An id that names no resource makes
     * Resources.getString throw Resources.NotFoundException, and an id that names a different
     * string returns that string's text with no error at all.
     */
    static public int about_us = 2132017179;
    static public int account_setting = 2132017180;
    static public int add_anonim_user = 2132017181;
    static public int add_friend = 2132017182;
    static public int add_friend_invited = 2132017183;
    static public int add_friend_profile = 2132017184;
    static public int add_widget_desc = 2132017185;
    static public int added_failed = 2132017186;
    static public int added_successful = 2132017187;
    /**
     * The jump from added_successful (2132017187) to angle (2132017191) shows that the ids are not
     * contiguous. angle is not added_successful + 1, so code must name the field it wants rather
     * than compute an id by adding an offset to a neighbour.
     */
    static public int angle = 2132017191;
    static public int any_problem_login = 2132017192;
    static public int any_problem_login_description = 2132017193;
    static public int any_succes_login = 2132017194;
    /**
     * These fields are not final, so they are not constant expressions and javac rejects them as
     * case labels. Code that picks a string by comparing ids, for example against app_name, has to
     * use if and else-if tests. Each read also fetches the field at run time instead of using a
     * value copied into the caller.
     */
    static public int app_name = 2132017195;
    static public int app_version = 2132017196;
    static public int ask_astrokartografi = 2132017198;
    static public int ask_astrokartografi_area_title = 2132017199;
    static public int ask_ralterex = 2132017200;
    static public int ask_sollanex = 2132017201;
    static public int ask_sollanex_long = 2132017202;
    static public int ask_eleksiyon = 2132017203;
    static public int ask_home_sollanex_chat = 2132017204;
    static public int ask_natal_chart = 2132017205;
    static public int ask_question = 2132017206;
    static public int ask_question_daily_desc = 2132017207;
    /**
     * Resources.getString(int, Object...) fills format specifiers in the referenced text. The int
     * gives no hint of how many arguments that text expects, so a caller that adds or drops an
     * argument must check the string resource itself. An argument that is missing makes
     * String.format throw MissingFormatArgumentException.
     */
    static public int ask_question_format = 2132017208;
    static public int ask_real_astrologers = 2132017209;
    static public int ask_rektifikasyon = 2132017210;
    static public int ask_select_city = 2132017211;
    static public int ask_select_country = 2132017212;
    static public int ask_star = 2132017213;
    static public int ask_year_text = 2132017214;
    static public int asset_statements = 2132017215;
    /**
     * Field order follows the ids, not the alphabetical order of the names. ellano_cosmic_guide
     * (2132017216) and ralterex (2132017218) sit between asset_statements and astrology_reports.
     * To find a field, search by its name; to check where a field belongs, compare values.
     */
    static public int ellano_cosmic_guide = 2132017216;
    static public int ellano_team = 2132017217;
    static public int ralterex = 2132017218;
    static public int ralterex_title = 2132017219;
    static public int teldetra_title = 2132017220;
    static public int astrology_reports = 2132017221;
    /**
     * azerbaijani is one of five language-name fields, with english, french, spanish and turkish,
     * spread from 2132017222 to 2132018048. No range covers only these labels. Each id yields the
     * label's text in the current locale, not a Locale, so an int here carries no language code.
     */
    static public int azerbaijani = 2132017222;
    static public int back = 2132017223;
    static public int back_homepage = 2132017224;
    static public int badge_new = 2132017225;
    static public int betwee_you_two_description = 2132017226;
    static public int between_you_two = 2132017227;
    static public int between_you_two_transits = 2132017228;
    static public int biorythm = 2132017229;
    static public int biorythm_title = 2132017230;
    static public int birth_chart_review = 2132017231;
    static public int birth_chart_specific_effects = 2132017232;
    static public int birth_map_foryou_title = 2132017233;
    static public int birth_map_title = 2132017234;
    static public int birthday = 2132017235;
    /**
     * The four birthday_message fields take consecutive ids 2132017236 to 2132017239. Nothing in
     * the class ties them together, so a caller that picks one of them must hold the four fields
     * itself, for example in an array, rather than add an index to birthday_message1.
     */
    static public int birthday_message1 = 2132017236;
    static public int birthday_message2 = 2132017237;
    static public int birthday_message3 = 2132017238;
    static public int birthday_message4 = 2132017239;
    static public int birthday_time = 2132017240;
    static public int birthday_time_sign_up = 2132017241;
    static public int birthday_title = 2132017242;
    /**
     * buy_purchase (2132017249) follows birthday_title (2132017242), and the six values between
     * them are not declared here. An id that falls inside the span of this class is therefore no
     * proof that one of these fields holds it; compare it against the field itself.
     */
    static public int buy_purchase = 2132017249;
    static public int calendar = 2132017250;
    static public int can_add_public_figure = 2132017258;
    static public int can_add_public_profile = 2132017259;
    /**
     * cancel (2132017260) is followed by cancel_premium, its dialog and its no and yes answers at
     * 2132017261 to 2132017264. Each of these screen texts is fetched through its own field.
     * Reordering the lines in this class changes no id, because every value is written out in
     * full.
     */
    static public int cancel = 2132017260;
    static public int cancel_premium = 2132017261;
    static public int cancel_premium_dialog = 2132017262;
    static public int cancel_premium_no = 2132017263;
    static public int cancel_premium_yes = 2132017264;
    static public int cant_payment = 2132017265;
    static public int card_premium_subtitle = 2132017267;
    static public int card_premium_title = 2132017268;
    /**
     * The seven sollanex fields run without gaps from 2132017269 to 2132017275. Renaming one of
     * them changes only the Java name: the int, and so the text it finds, stays the same, while
     * code that still uses the old name stops compiling.
     */
    static public int sollanex = 2132017269;
    static public int sollanex_chat_cart_description = 2132017270;
    static public int sollanex_chat_cart_title = 2132017271;
    static public int sollanex_desc = 2132017272;
    static public int sollanex_dialog_button = 2132017273;
    static public int sollanex_dialog_description = 2132017274;
    static public int sollanex_dialog_title = 2132017275;
    static public int celestial_wisdom = 2132017276;
    static public int challenging_day = 2132017277;
    static public int change_password = 2132017278;
    static public int chart = 2132017282;
    static public int chat_sollanex_end_message = 2132017283;
    static public int chat_sollanex_first_message = 2132017284;
    static public int chat_sollanex_see_blurredanswer = 2132017285;
    static public int chat_history_message = 2132017286;
    static public int chat_information_description = 2132017287;
    static public int chat_onboarding_description = 2132017288;
    static public int check_approval = 2132017289;
    static public int check_birthdate = 2132017290;
    static public int check_exit_btn = 2132017291;
    static public int check_exit_title = 2132017292;
    static public int check_follow_limit_message = 2132017293;
    static public int check_gender = 2132017294;
    static public int check_genel_message = 2132017295;
    static public int check_hour = 2132017296;
    static public int check_job = 2132017297;
    static public int check_logout_title = 2132017298;
    static public int check_name = 2132017299;
    static public int check_phone = 2132017300;
    static public int check_rel = 2132017301;
    static public int check_surname = 2132017302;
    static public int children_birth_date_title = 2132017303;
    static public int choose_language_info = 2132017304;
    static public int close = 2132017306;
    /**
     * A changed value here affects only the code that reads this field. A library that looks up a
     * resource by its name instead of through this class never sees the field, so editing the int
     * cannot redirect such a lookup.
     */
    static public int com_google_firebase_crashlytics_mapping_file_id = 2132017309;
    static public int comment_is_ready = 2132017343;
    static public int communication_progress_title = 2132017362;
    static public int compatibility_detail_loading_title = 2132017363;
    static public int compatibility_onboarding_button = 2132017364;
    /**
     * compatibility_onboarding_desc_1 is 2132017365 and compatibility_onboarding_title_1 is
     * 2132017369, and the same gap of 4 holds for the _2 and _3 pairs. That offset comes only from
     * the values as they are declared and is not a rule that code may rely on to pair a title with
     * its description.
     */
    static public int compatibility_onboarding_desc_1 = 2132017365;
    static public int compatibility_onboarding_desc_2 = 2132017366;
    static public int compatibility_onboarding_desc_3 = 2132017367;
    static public int compatibility_onboarding_skip = 2132017368;
    static public int compatibility_onboarding_title_1 = 2132017369;
    static public int compatibility_onboarding_title_2 = 2132017370;
    static public int compatibility_onboarding_title_3 = 2132017371;
    static public int complete_profile_info = 2132017372;
    static public int complete_profile_info_2 = 2132017373;
    static public int complete_profile_social_info = 2132017374;
    static public int complete_profile_social_info_2 = 2132017375;
    static public int congratulations = 2132017376;
    static public int connect_deeper = 2132017377;
    static public int connect_with_us = 2132017378;
    static public int connect_with_us_desc = 2132017379;
    static public int consultant_types = 2132017380;
    static public int contact_message_placeholder = 2132017381;
    static public int contact_us = 2132017382;
    static public int contact_us_decs = 2132017383;
    static public int contact_us_title = 2132017384;
    static public int content_notifDetail = 2132017386;
    static public int continue_second_person = 2132017387;
    static public int contiune_read_desc = 2132017388;
    static public int cosmic_event = 2132017390;
    static public int cosmic_harmony = 2132017391;
    static public int cosmic_harmony_desc = 2132017392;
    static public int cosmic_harmony_info = 2132017393;
    static public int cosmic_troubles_desc = 2132017394;
    static public int cosmic_troubles_title = 2132017395;
    static public int country = 2132017396;
    static public int create_password = 2132017397;
    static public int current_select_city = 2132017398;
    static public int current_select_country = 2132017399;
    static public int current_work_status_subtitle = 2132017400;
    static public int current_work_status_title = 2132017401;
    static public int daily_affirmation = 2132017402;
    static public int daily_garrilix_title = 2132017403;
    static public int daily_biyoritim_title = 2132017404;
    /**
     * date_format and the four date_format_type fields fill 2132017405 to 2132017409 with no gap.
     * Android assigns resource ids when resources are compiled, so an int saved to storage in one
     * build need not name the same string in a later build.
     */
    static public int date_format = 2132017405;
    static public int date_format_type_dd_mm_yyyy = 2132017406;
    static public int date_format_type_dd_mm_yyyy_dot = 2132017407;
    static public int date_format_type_mm_dd_yyyy = 2132017408;
    static public int date_format_type_yyyy_mm_dd = 2132017409;
    static public int days_left = 2132017410;
    static public int default_web_client_id = 2132017413;
    static public int delete = 2132017414;
    static public int delete_account_reason = 2132017415;
    static public int delete_message = 2132017416;
    static public int delete_user = 2132017417;
    static public int delete_user_dialog = 2132017418;
    static public int desc_astrokartografi = 2132017419;
    static public int desc_eleksiyon = 2132017420;
    static public int desc_natalchart = 2132017421;
    static public int desc_rektifikasyon = 2132017422;
    static public int desc_star_select = 2132017423;
    static public int dialog_notif_desc_pop_up = 2132017425;
    static public int dialog_notif_request_btn = 2132017426;
    static public int dialog_notif_request_desc = 2132017427;
    static public int dialog_social_password_desc = 2132017428;
    static public int dialog_social_warning = 2132017429;
    static public int discovery = 2132017430;
    static public int discovery_title = 2132017431;
    static public int discovery_weekly_1 = 2132017432;
    static public int discovery_weekly_2 = 2132017433;
    static public int discovery_weekly_3 = 2132017434;
    static public int divorce_date_title = 2132017435;
    static public int dont_lose_connection_desc = 2132017436;
    static public int dont_lose_connection_title = 2132017437;
    static public int early_birthday_title = 2132017439;
    static public int eclipse = 2132017440;
    static public int economic_crisis_dates_title = 2132017441;
    static public int edit = 2132017442;
    static public int edit_and_see_all = 2132017443;
    static public int education_and_work_title = 2132017444;
    static public int effects_on_birth_chart = 2132017445;
    static public int elements = 2132017446;
    static public int email = 2132017447;
    static public int emotional = 2132017448;
    static public int emotional_progress_title = 2132017449;
    static public int empty = 2132017450;
    static public int empty_calendar_time = 2132017451;
    static public int empty_desc = 2132017452;
    static public int empty_value = 2132017453;
    static public int english = 2132017454;
    static public int estimated_birthour = 2132017459;
    static public int estimated_time = 2132017460;
    /**
     * explore_now (2132017518) follows estimated_time (2132017460), with 57 values between them
     * that are not declared in this class. Gaps of this size are normal in this list, so the
     * distance between two ids says nothing about how close their strings are in meaning.
     */
    static public int explore_now = 2132017518;
    static public int explore_titlee = 2132017519;
    static public int facebook_app_id = 2132017523;
    static public int facebook_client_token = 2132017524;
    static public int family_death_details_title = 2132017528;
    static public int faq = 2132017529;
    static public int fav_comment = 2132017530;
    static public int fav_comment_desc = 2132017531;
    static public int fb_login_protocol_scheme = 2132017532;
    /**
     * firebase_cloud_messaging_sender_id (2132017537) and gcm_defaultSenderId (2132017552) are
     * separate resources with separate ids. Reading one field never returns the other resource's
     * text unless the two strings happen to hold the same characters.
     */
    static public int firebase_cloud_messaging_sender_id = 2132017537;
    static public int first_person = 2132017538;
    static public int follow_celestial_agenda = 2132017539;
    static public int for_you_name = 2132017540;
    static public int force_update_content = 2132017541;
    static public int force_update_title = 2132017542;
    static public int forget_password = 2132017543;
    static public int forget_password_desc = 2132017544;
    static public int forget_password_title = 2132017545;
    static public int foryou_transit_title = 2132017546;
    static public int free_messages = 2132017547;
    static public int french = 2132017548;
    static public int friend_desc = 2132017549;
    static public int friend_list = 2132017550;
    static public int friends_public_figure = 2132017551;
    static public int gcm_defaultSenderId = 2132017552;
    static public int gender = 2132017553;
    static public int genel_uyum = 2132017554;
    static public int general_effects = 2132017555;
    static public int get_detail_report = 2132017556;
    static public int get_your_answer_star = 2132017557;
    static public int getting_ready = 2132017558;
    static public int go_action = 2132017559;
    static public int go_review = 2132017560;
    /**
     * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket take
     * consecutive ids 2132017561 to 2132017564. Only the ids live here; their text is resolved
     * through getString like any label, so reading one of these fields exposes nothing but an int.
     */
    static public int google_api_key = 2132017561;
    static public int google_app_id = 2132017562;
    static public int google_crash_reporting_api_key = 2132017563;
    static public int google_storage_bucket = 2132017564;
    static public int guest_login_nessage = 2132017565;
    static public int harmony_check_desc = 2132017566;
    static public int harmony_deleted_user = 2132017567;
    static public int harmony_deleted_user_text = 2132017568;
    static public int harmony_friend = 2132017569;
    static public int have_account = 2132017570;
    static public int health_issues_dates_title = 2132017571;
    static public int hello = 2132017572;
    static public int hh_mm_hh_mm = 2132017573;
    static public int home_calendar_text = 2132017575;
    static public int home_transit_text = 2132017576;
    static public int home_weekly_desc = 2132017577;
    static public int home_weekly_review = 2132017578;
    static public int home_weekly_title = 2132017579;
    static public int hour_72 = 2132017580;
    static public int house = 2132017581;
    static public int how_can_cancel_membership = 2132017582;
    static public int i_dont_know = 2132017583;
    static public int icon_desc = 2132017585;
    static public int identy = 2132017586;
    static public int important_achievement_dates_title = 2132017587;
    static public int important_country_visits_title = 2132017588;
    static public int info_warning = 2132017591;
    /**
     * instagram_url, spotify_url, twitter_url and youtube_url hold ids, not links. Code that opens
     * one of them first has to turn the id into text with getString and only then parse that text,
     * for example with Uri.parse.
     */
    static public int instagram_url = 2132017592;
    static public int intellectual = 2132017593;
    static public int internet_title = 2132017594;
    static public int intimacy_progress_title = 2132017595;
    static public int invite_friend_link_desc = 2132017596;
    static public int invite_friends_desc = 2132017597;
    static public int invite_your_friends_title = 2132017598;
    static public int item_home_planet_general = 2132017599;
    static public int item_home_planet_personal = 2132017600;
    static public int job = 2132017602;
    static public int job_change_details_title = 2132017603;
    static public int join_premium = 2132017604;
    static public int just_see_text = 2132017605;
    static public int last_select_city = 2132017606;
    static public int last_select_county = 2132017607;
    static public int late_birthday_title = 2132017608;
    static public int learn_relationship = 2132017609;
    static public int learn_relationship_dynamics = 2132017610;
    static public int leave_review_title = 2132017611;
    static public int life_turning_points_title = 2132017612;
    static public int listen = 2132017613;
    static public int listen_and_read = 2132017614;
    static public int location_hour = 2132017615;
    static public int login_email = 2132017616;
    static public int login_face = 2132017617;
    static public int login_google = 2132017618;
    static public int login_guest = 2132017619;
    static public int login_mail = 2132017620;
    static public int login_must = 2132017621;
    static public int logout = 2132017622;
    static public int long_term = 2132017623;
    static public int long_term_transit_subtitle = 2132017624;
    static public int long_term_transit_warning = 2132017625;
    /**
     * mail_check (2132017699) follows long_term_transit_warning (2132017625), a gap of 74 values
     * and the widest step between neighbours in this class. The next wide step comes at
     * my_comment, which jumps 63 from most_intense_dates.
     */
    static public int mail_check = 2132017699;
    static public int marriage_date_title = 2132017700;
    static public int max_chacter_req = 2132017723;
    static public int maybe_later = 2132017724;
    static public int meet_sollanex = 2132017725;
    static public int message = 2132017726;
    static public int message_here = 2132017727;
    static public int min_pas_req = 2132017729;
    static public int month = 2132017732;
    static public int monthly = 2132017733;
    static public int montly_content = 2132017734;
    static public int moon_dream_care_calendar = 2132017735;
    static public int moon_location_in_chart = 2132017736;
    static public int most_intense_dates = 2132017737;
    static public int my_comment = 2132017800;
    static public int myself_report_analysis = 2132017801;
    static public int name = 2132017802;
    static public int new_password = 2132017806;
    static public int new_password_again = 2132017807;
    static public int next = 2132017808;
    static public int next_internet = 2132017809;
    static public int next_month = 2132017810;
    static public int next_read = 2132017811;
    static public int next_read_underline = 2132017812;
    static public int next_select_cart = 2132017813;
    static public int no = 2132017814;
    static public int no_ads = 2132017815;
    static public int no_question = 2132017816;
    static public int non_context = 2132017817;
    static public int non_friend_text = 2132017818;
    static public int not_comment = 2132017819;
    static public int not_notification = 2132017820;
    static public int notif_request_btn = 2132017822;
    static public int notification = 2132017823;
    /**
     * NotificationChannel takes its name and description as text, not as resource ids, so
     * notification_channel_name and notification_channel_description must be passed through
     * getString before the channel is built. Passing the raw int would not compile where a
     * CharSequence is expected.
     */
    static public int notification_channel_description = 2132017824;
    static public int notification_channel_name = 2132017825;
    static public int notification_go_action = 2132017826;
    static public int notification_request_desc = 2132017827;
    static public int notification_request_desc_2 = 2132017828;
    static public int notification_request_title = 2132017829;
    static public int notification_setting = 2132017830;
    static public int notifications = 2132017831;
    static public int now_package = 2132017832;
    static public int now_password = 2132017833;
    /**
     * None of the values here is 0, the id that Android reserves for no resource
     * (Resources.ID_NULL). A 0 passed to getString throws NotFoundException, so callers can use 0
     * as an absent marker, since it equals no field.
     */
    static public int ok = 2132017834;
    static public int onboarding_finish = 2132017835;
    static public int onboarding_next = 2132017836;
    static public int onboarding_start = 2132017837;
    static public int or = 2132017838;
    static public int other_report_analysis = 2132017839;
    static public int other_report_click_info = 2132017840;
    static public int our_astrologers = 2132017841;
    static public int packages_renewed = 2132017842;
    static public int partner_birth_city = 2132017843;
    static public int partner_birth_country = 2132017844;
    static public int partner_birth_date = 2132017845;
    static public int partner_birth_hour = 2132017846;
    static public int password = 2132017847;
    static public int password_again = 2132017848;
    static public int password_check = 2132017849;
    static public int password_equal_check = 2132017850;
    static public int past_term = 2132017852;
    static public int past_term_transit_subtitle = 2132017853;
    static public int payment_could_not_be_received = 2132017858;
    static public int phone_number = 2132017868;
    static public int photo_of_sky_at_birth = 2132017869;
    static public int physical = 2132017870;
    static public int planet = 2132017871;
    static public int planetary_movements = 2132017872;
    static public int please_try_again = 2132017873;
    static public int popular_people = 2132017874;
    static public int populer_person_add = 2132017875;
    static public int populer_person_add_text = 2132017876;
    static public int positive = 2132017877;
    static public int prem_add_friend_desc = 2132017878;
    static public int premium = 2132017879;
    static public int premium_member = 2132017880;
    static public int premium_member_up = 2132017881;
    static public int prev_month = 2132017883;
    static public int preview_sollanex_card = 2132017884;
    static public int privacy = 2132017885;
    static public int profil = 2132017886;
    static public int profile_setting = 2132017887;
    static public int profile_update_warning = 2132017888;
    static public int project_id = 2132017889;
    static public int province = 2132017890;
    static public int quest_teldetra = 2132017891;
    static public int quest_question = 2132017892;
    /**
     * The rag fields from rag_information_description to rag_succes_desc2 fill 2132017893 to
     * 2132017899 with no gap. A caller that shows rag_succes_desc1 and rag_succes_desc2 in turn
     * must name both fields, since their order on screen is not set by this class.
     */
    static public int rag_information_description = 2132017893;
    static public int rag_relationship_error = 2132017894;
    static public int rag_report_first_person = 2132017895;
    static public int rag_report_second_person = 2132017896;
    static public int rag_succes_btn = 2132017897;
    static public int rag_succes_desc1 = 2132017898;
    static public int rag_succes_desc2 = 2132017899;
    static public int rate_us = 2132017902;
    static public int reached_us = 2132017903;
    static public int read = 2132017904;
    static public int read_question = 2132017905;
    static public int read_question_hint = 2132017906;
    static public int ready_to_ask = 2132017907;
    static public int rectification_info = 2132017908;
    static public int rectification_placeholder = 2132017909;
    /**
     * redeem_btn, redeem_code_title and redeem_desc1 to redeem_desc4 take consecutive ids
     * 2132017910 to 2132017915. As with the other numbered series, the suffix in each name is part
     * of the identifier only; no code here turns a number such as 3 into the matching id.
     */
    static public int redeem_btn = 2132017910;
    static public int redeem_code_title = 2132017911;
    static public int redeem_desc1 = 2132017912;
    static public int redeem_desc2 = 2132017913;
    static public int redeem_desc3 = 2132017914;
    static public int redeem_desc4 = 2132017915;
    static public int refresh_date = 2132017916;
    static public int register_face = 2132017917;
    static public int register_google = 2132017918;
    static public int register_mail = 2132017919;
    static public int register_rektifikasyon_info = 2132017920;
    static public int relationship_desc = 2132017921;
    static public int relationship_status = 2132017922;
    static public int relationship_type_rag_title = 2132017923;
    static public int relationship_update_info = 2132017924;
    static public int relationship_year_text = 2132017925;
    static public int relationshipt_title = 2132017926;
    static public int remove = 2132017927;
    static public int report = 2132017928;
    static public int report_detail_page = 2132017929;
    static public int report_details = 2132017930;
    static public int report_in_progress = 2132017931;
    static public int report_information = 2132017932;
    static public int report_relationship = 2132017933;
    static public int report_your_info = 2132017934;
    static public int reset_password = 2132017935;
    static public int restore_subscription = 2132017936;
    static public int review = 2132017937;
    static public int review_teldetra = 2132017938;
    static public int rising = 2132017939;
    static public int rituals_meditations_readings = 2132017940;
    static public int save = 2132017941;
    static public int search = 2132017942;
    /**
     * second_person (2132017947) and the four second_person_birth and gender fields after it run
     * to 2132017951. These come after a gap of four values that follows search (2132017942), so
     * their position gives no link to the partner_birth fields at 2132017843 to 2132017846.
     */
    static public int second_person = 2132017947;
    static public int second_person_birth_city = 2132017948;
    static public int second_person_birth_date = 2132017949;
    static public int second_person_birth_time = 2132017950;
    static public int second_person_gender = 2132017951;
    static public int secret_contract = 2132017952;
    static public int see_all_transits = 2132017953;
    static public int see_detail = 2132017954;
    static public int select_teldetra = 2132017955;
    static public int select_teldetra_webview = 2132017956;
    static public int select_avatar = 2132017957;
    static public int select_category = 2132017958;
    static public int select_city = 2132017959;
    static public int select_consultant = 2132017960;
    static public int select_country = 2132017961;
    static public int select_language = 2132017962;
    static public int select_question = 2132017963;
    static public int select_star = 2132017964;
    static public int select_subject = 2132017965;
    static public int select_time_interval = 2132017966;
    static public int send = 2132017968;
    static public int set_intention_for_questions = 2132017969;
    static public int setting = 2132017970;
    static public int settings_date_format_title = 2132017971;
    static public int share = 2132017972;
    static public int short_term = 2132017974;
    static public int show = 2132017975;
    static public int show_less = 2132017976;
    static public int show_more = 2132017977;
    static public int show_stories = 2132017978;
    static public int sibling_birt_date_title = 2132017979;
    static public int sign_up_create_new_account = 2132017982;
    static public int significant_life_changes_title = 2132017983;
    static public int signup_garrilix = 2132017984;
    static public int signup_birthhour = 2132017985;
    static public int signup_birthplace = 2132017986;
    static public int signup_gender = 2132017987;
    /**
     * The six signup_loading_bullets fields fill 2132017988 to 2132017993, and
     * signup_loading_title follows at 2132017994. Showing the bullets in a set order needs the
     * fields listed in that order by the caller, because nothing in this class defines it.
     */
    static public int signup_loading_bullets_1 = 2132017988;
    static public int signup_loading_bullets_2 = 2132017989;
    static public int signup_loading_bullets_3 = 2132017990;
    static public int signup_loading_bullets_4 = 2132017991;
    static public int signup_loading_bullets_5 = 2132017992;
    static public int signup_loading_bullets_6 = 2132017993;
    static public int signup_loading_title = 2132017994;
    static public int signup_name = 2132017995;
    static public int signup_occupation = 2132017996;
    static public int signup_relationship = 2132017997;
    static public int skip = 2132017998;
    static public int sky_whispers_message = 2132017999;
    static public int social = 2132018000;
    static public int social_add_friend_desc = 2132018001;
    static public int social_media_share = 2132018002;
    static public int social_profile_relationship = 2132018003;
    static public int social_profile_text = 2132018004;
    static public int sorry = 2132018005;
    static public int spanish = 2132018006;
    static public int special_for_you_btn = 2132018007;
    static public int special_for_you_desc = 2132018008;
    static public int special_you = 2132018009;
    static public int splash_desc = 2132018010;
    static public int spotify_url = 2132018011;
    static public int ss_dd = 2132018012;
    static public int standard = 2132018013;
    static public int subject = 2132018020;
    static public int subscription = 2132018021;
    static public int subscription_benefit = 2132018022;
    static public int subscription_details = 2132018023;
    static public int subscription_status = 2132018024;
    static public int subscription_status_title = 2132018025;
    static public int subscriptipn_detail_subtitle = 2132018026;
    static public int suggestion = 2132018027;
    static public int surname = 2132018028;
    static public int tiktok_subtitle = 2132018032;
    static public int tiktok_title = 2132018033;
    static public int title_login = 2132018034;
    static public int title_register = 2132018035;
    static public int today = 2132018036;
    static public int today_transit = 2132018037;
    static public int tomorrow = 2132018038;
    static public int tomorrow_transit = 2132018039;
    static public int transit_effect = 2132018042;
    static public int transit_effect_description = 2132018043;
    static public int transit_effect_start_end_date = 2132018044;
    static public int transit_start_end_date_title = 2132018045;
    static public int transits_based_on_birth_chart_title = 2132018046;
    static public int try_again = 2132018047;
    static public int turkish = 2132018048;
    static public int twitter_url = 2132018049;
    static public int type_something = 2132018050;
    static public int upcoming = 2132018051;
    static public int upcoming_term_transit_subtitle = 2132018052;
    static public int update = 2132018053;
    static public int user_ellano_add = 2132018054;
    static public int user_information_add = 2132018055;
    /**
     * The six uyum_createfriend fields run from 2132018056 to 2132018061, well apart from the
     * signup fields at 2132017984 to 2132017997. Each is its own resource, so changing one text
     * changes only the screen that reads that field.
     */
    static public int uyum_createfriend_birthday = 2132018056;
    static public int uyum_createfriend_birthhour = 2132018057;
    static public int uyum_createfriend_birthplace = 2132018058;
    static public int uyum_createfriend_gender = 2132018059;
    static public int uyum_createfriend_name = 2132018060;
    static public int uyum_createfriend_relationship = 2132018061;
    static public int view_your_question = 2132018062;
    static public int warning_change_info = 2132018063;
    static public int warning_change_info_not = 2132018064;
    static public int warning_select_category = 2132018065;
    static public int we_are_here_desc = 2132018066;
    static public int we_are_here_title = 2132018067;
    static public int web_onboarding_text = 2132018068;
    static public int web_password_dialog_title = 2132018069;
    static public int weekly = 2132018070;
    static public int weekly_content = 2132018071;
    static public int weekly_suggestion_wellbeing_card_title = 2132018072;
    static public int weekly_suggestion_wellbeing_description = 2132018073;
    static public int weekly_suggestion_wellbeing_title = 2132018074;
    static public int weekly_title_1 = 2132018075;
    static public int weekly_uyum = 2132018076;
    static public int welcome_to_ellano = 2132018077;
    static public int welcome_to_ellano_splash = 2132018078;
    static public int wellbeing_text = 2132018079;
    static public int what_is_biorythm = 2132018080;
    static public int what_is_biorythm_desc = 2132018081;
    static public int what_is_consultant = 2132018082;
    static public int what_is_consultant_desc = 2132018083;
    static public int what_is_first_person = 2132018084;
    static public int what_we_do = 2132018085;
    static public int who_is_sollanex = 2132018086;
    /**
     * widget_desc1 to widget_desc5 fill 2132018087 to 2132018091. Widget layouts updated through
     * RemoteViews.setTextViewText take text, so these ids have to be resolved with getString in a
     * Context before they are set.
     */
    static public int widget_desc1 = 2132018087;
    static public int widget_desc2 = 2132018088;
    static public int widget_desc3 = 2132018089;
    static public int widget_desc4 = 2132018090;
    static public int widget_desc5 = 2132018091;
    static public int x_public_profile = 2132018092;
    static public int year_forecast = 2132018093;
    static public int year_forecast_desc = 2132018094;
    static public int yearly_content = 2132018095;
    static public int yes = 2132018096;
    static public int yesterday = 2132018097;
    static public int yesterday_transit = 2132018098;
    static public int your_guide_to_stars = 2132018099;
    static public int your_reading = 2132018100;
    /**
     * youtube_url holds the highest id, 2132018101. The declared values therefore span 923
     * numbers, from 2132017179 to 2132018101 inclusive, for 566 fields, so any range test over
     * this class must expect values that belong to no field.
     */
    static public int youtube_url = 2132018101;
}
