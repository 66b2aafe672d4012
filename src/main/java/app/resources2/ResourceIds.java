/*
 * Copies the app's generated R.id constants into public static int fields, so other code can write
 * ResourceIds.name wherever it would write R.id.name. Each field is set once, when the class is
 * first initialized, from the R.id entry of the same name. No initializer reads another field
 * here, so their order carries no meaning. The fields are not final: any code may reassign one,
 * and later readers then see the new value while R.id keeps its generated one. There are no
 * methods or instance state, so the only ordering rule is that a reassignment must come before the
 * reads it should affect.
 */
package app.resources2;

import androidx.annotation.IdRes;
import com.ellano.app.R;

import com.ellano.app.R;

/**
 * Being abstract, the class cannot be created with new, and because every member is static an
 * instance would carry no state anyway. A subclass could be declared, but a read through its name,
 * such as Sub.homeFragment, still resolves to the single variable declared here and initializes
 * this class, not the subclass. The first read of any one field runs every initializer in the
 * class, not only the one being read.
 */
public abstract class ResourceIds {
	@IdRes public static int HarmonyRelationShipTextView = R.id.HarmonyRelationShipTextView;
	/**
	 * ResourceIds.aboutUsFragment holds a copy of the int taken during class initialization; it is
	 * not a live link to R.id.aboutUsFragment. If the field is reassigned later, code that reads
	 * R.id directly keeps seeing the generated value, so mixing the two spellings for the same id
	 * can give different results from then on.
	 */
	@IdRes public static int aboutUsFragment = R.id.aboutUsFragment;
	@IdRes public static int accountSettingFragment = R.id.accountSettingFragment;
	/**
	 * R is generated from the ids declared in the app's resource XML. If the matching id is
	 * removed or renamed there, R.id loses this entry and this line stops compiling, so any rename
	 * in the resources has to be repeated here. action_selnodexUiPaywall,
	 * action_redeemCodeFragment_to_selnodexUiPaywall and selnodexUiPaywall look related but are
	 * three separate entries, each with its own value.
	 */
	@IdRes public static int action_selnodexUiPaywall = R.id.action_selnodexUiPaywall;
	@IdRes public static int action_addTorsaVia_to_updateProfileFragment = R.id.action_addTorsaVia_to_updateProfileFragment;
	@IdRes public static int action_ralterexFragment_to_infoFragment = R.id.action_ralterexFragment_to_infoFragment;
	@IdRes public static int action_ralterexFragment_to_selectRalterexFragment = R.id.action_ralterexFragment_to_selectRalterexFragment;
	@IdRes public static int action_teldetra_detail = R.id.action_teldetra_detail;
	@IdRes public static int action_teldetra_global_notificationFragment = R.id.action_teldetra_global_notificationFragment;
	@IdRes public static int action_teldetra_to_chat = R.id.action_teldetra_to_chat;
	@IdRes public static int action_teldetra_to_rag_information = R.id.action_teldetra_to_rag_information;
	/**
	 * Each field name is kept identical to its R.id entry, however long. That way a text search
	 * for an id finds both the generated entry and this mirror. Shortening a name here would break
	 * that match without breaking the build, because the right-hand side still names the full R.id
	 * entry.
	 */
	@IdRes public static int action_selvitecFragment_to_fragmentBiorythmInfoDetailBinding = R.id.action_selvitecFragment_to_fragmentBiorythmInfoDetailBinding;
	@IdRes public static int action_birthdayFragmentBinding_to_homeFragment = R.id.action_birthdayFragmentBinding_to_homeFragment;
	@IdRes public static int action_blogCategory_blogContentFragment = R.id.action_blogCategory_blogContentFragment;
	@IdRes public static int action_calendar_calendar_list = R.id.action_calendar_calendar_list;
	@IdRes public static int action_discoveryContent_to_player = R.id.action_discoveryContent_to_player;
	@IdRes public static int action_discoveryFragment_to_selvitec = R.id.action_discoveryFragment_to_selvitec;
	@IdRes public static int action_evroVexShow_to_detailFragment = R.id.action_evroVexShow_to_detailFragment;
	/**
	 * action_fragmentBetweenGarriLix_to_ralterexFragment and
	 * action_fragmentGarriLix_to_ralterexFragment differ by one word in the middle. Both are plain
	 * ints, so the compiler cannot tell them apart, and using one where the other was meant
	 * compiles and runs. The mistake only shows when the wrong target is reached at run time.
	 */
	@IdRes public static int action_fragmentBetweenGarriLix_to_ralterexFragment = R.id.action_fragmentBetweenGarriLix_to_ralterexFragment;
	@IdRes public static int action_fragmentGarriLix_to_ralterexFragment = R.id.action_fragmentGarriLix_to_ralterexFragment;
	@IdRes public static int action_fragmentGarriLix_to_openGarriLixList = R.id.action_fragmentGarriLix_to_openGarriLixList;
	@IdRes public static int action_global_profilNav = R.id.action_global_profilNav;
	@IdRes public static int action_harmonyBetweenFragment_to_betWeenYouTowFragment = R.id.action_harmonyBetweenFragment_to_betWeenYouTowFragment;
	@IdRes public static int action_harmonyBetweenFragment_to_forYou_fragment = R.id.action_harmonyBetweenFragment_to_forYou_fragment;
	@IdRes public static int action_harmonyFragment_to_evroVexShowFragment = R.id.action_harmonyFragment_to_evroVexShowFragment;
	@IdRes public static int action_harmonyFragment_to_harmonnyBetween = R.id.action_harmonyFragment_to_harmonnyBetween;
	/**
	 * Ids starting from the home screen come in two spellings, action_homeFragment_to_... and
	 * action_home_to_..., for example action_homeFragment_to_chat and action_home_to_calendar.
	 * Nothing in this class groups them, so code that needs every id with a given prefix must list
	 * them itself and keep that list in step with this file.
	 */
	@IdRes public static int action_homeFragment_to_calendarDetail = R.id.action_homeFragment_to_calendarDetail;
	@IdRes public static int action_homeFragment_to_chat = R.id.action_homeFragment_to_chat;
	@IdRes public static int action_homeFragment_to_dailyAffirmation = R.id.action_homeFragment_to_dailyAffirmation;
	@IdRes public static int action_homeFragment_to_fragmentSelvitec = R.id.action_homeFragment_to_fragmentSelvitec;
	@IdRes public static int action_homeFragment_to_fragmentGarriLix = R.id.action_homeFragment_to_fragmentGarriLix;
	@IdRes public static int action_homeFragment_to_homeTransit = R.id.action_homeFragment_to_homeTransit;
	@IdRes public static int action_homeFragment_to_openPlanetContentFragment = R.id.action_homeFragment_to_openPlanetContentFragment;
	@IdRes public static int action_home_to_birthday = R.id.action_home_to_birthday;
	@IdRes public static int action_home_to_calendar = R.id.action_home_to_calendar;
	@IdRes public static int action_home_to_celesita = R.id.action_home_to_celesita;
	@IdRes public static int action_home_to_discovery = R.id.action_home_to_discovery;
	@IdRes public static int action_loginFragment_to_forgotPassword = R.id.action_loginFragment_to_forgotPassword;
	@IdRes public static int action_loginFragment_to_login_home_fragment = R.id.action_loginFragment_to_login_home_fragment;
	@IdRes public static int action_loginFragment_to_notification_fragment = R.id.action_loginFragment_to_notification_fragment;
	@IdRes public static int action_loginFragment_to_profileComplete = R.id.action_loginFragment_to_profileComplete;
	@IdRes public static int action_loginFragment_to_registerFragment = R.id.action_loginFragment_to_registerFragment;
	@IdRes public static int action_meteor_to_celestial = R.id.action_meteor_to_celestial;
	@IdRes public static int action_notificationRequest_to_homeFragment = R.id.action_notificationRequest_to_homeFragment;
	@IdRes public static int action_onboarding_to_mailLoginFragment = R.id.action_onboarding_to_mailLoginFragment;
	@IdRes public static int action_onboarding_to_registerFragment = R.id.action_onboarding_to_registerFragment;
	/**
	 * action_openPlanetContentFragment, action_homeFragment_to_openPlanetContentFragment and
	 * openPlanetContentFragment share a suffix but are three independent entries. Only their names
	 * suggest a relation. This class neither records nor checks any link between an action-style
	 * name and the field its name ends with.
	 */
	@IdRes public static int action_openPlanetContentFragment = R.id.action_openPlanetContentFragment;
	@IdRes public static int action_player_to_discoveryContent = R.id.action_player_to_discoveryContent;
	@IdRes public static int action_profil_global_notificationFragment = R.id.action_profil_global_notificationFragment;
	@IdRes public static int action_profileComplete_to_profileCompleteInfoFragment = R.id.action_profileComplete_to_profileCompleteInfoFragment;
	@IdRes public static int action_profileFragment_to_favCommentFragment = R.id.action_profileFragment_to_favCommentFragment;
	@IdRes public static int action_profileFragment_to_login = R.id.action_profileFragment_to_login;
	@IdRes public static int action_rag_detail_to_rag_information = R.id.action_rag_detail_to_rag_information;
	@IdRes public static int action_rag_detail_to_rag_second_information = R.id.action_rag_detail_to_rag_second_information;
	@IdRes public static int action_rag_information_to_rag_success = R.id.action_rag_information_to_rag_success;
	@IdRes public static int action_rag_second_information_to_rag_next_page = R.id.action_rag_second_information_to_rag_next_page;
	@IdRes public static int action_rag_second_information_to_rag_success = R.id.action_rag_second_information_to_rag_success;
	/**
	 * These fields are not final, so they are never constant expressions. A switch such as case
	 * ResourceIds.navigation_home: therefore does not compile, and code that branches on a
	 * selected item id has to compare with if and == against these fields. R.id.navigation_home
	 * can serve as a case label only if that generated field is itself final.
	 */
	@IdRes public static int navigation_home = R.id.navigation_home;
	@IdRes public static int action_redeemCodeFragment_to_selnodexUiPaywall = R.id.action_redeemCodeFragment_to_selnodexUiPaywall;
	@IdRes public static int action_registerFragment_to_homeFragment = R.id.action_registerFragment_to_homeFragment;
	@IdRes public static int action_registerFragment_to_notification_fragment = R.id.action_registerFragment_to_notification_fragment;
	@IdRes public static int action_registerFragment_to_profileComplete = R.id.action_registerFragment_to_profileComplete;
	@IdRes public static int action_selectLanguageDialogFragment_to_composeOnboarding = R.id.action_selectLanguageDialogFragment_to_composeOnboarding;
	@IdRes public static int action_socailprofile_updateprofile = R.id.action_socailprofile_updateprofile;
	@IdRes public static int action_socialFragment_to_addPublicFigureFragment = R.id.action_socialFragment_to_addPublicFigureFragment;
	@IdRes public static int action_socialFragment_to_socialProfileFragment = R.id.action_socialFragment_to_socialProfileFragment;
	@IdRes public static int action_splashFragment_to_homeFragment = R.id.action_splashFragment_to_homeFragment;
	@IdRes public static int action_splashFragment_to_notification_request_fragment = R.id.action_splashFragment_to_notification_request_fragment;
	@IdRes public static int action_splashFragment_to_onboardingLoginFragment = R.id.action_splashFragment_to_onboardingLoginFragment;
	@IdRes public static int action_splashFragment_to_profileCompleteFragment = R.id.action_splashFragment_to_profileCompleteFragment;
	@IdRes public static int action_splashFragment_to_selectLanguageFragment = R.id.action_splashFragment_to_selectLanguageFragment;
	@IdRes public static int action_to_celestial_detail = R.id.action_to_celestial_detail;
	@IdRes public static int action_to_previous_sollanex = R.id.action_to_previous_sollanex;
	@IdRes public static int action_to_who_is_celestial = R.id.action_to_who_is_celestial;
	/**
	 * selnodexUipaywall_to_home and selnodexUipaywall_to_onboarding use a lowercase p, unlike
	 * selnodexUiPaywall on the line above. A field name must match its R.id entry character for
	 * character, so writing either name with the other case fails to compile instead of quietly
	 * picking a different id.
	 */
	@IdRes public static int selnodexBaseUiPaywall = R.id.selnodexBaseUiPaywall;
	@IdRes public static int selnodexUiPaywall = R.id.selnodexUiPaywall;
	@IdRes public static int selnodexUipaywall_to_home = R.id.selnodexUipaywall_to_home;
	@IdRes public static int selnodexUipaywall_to_onboarding = R.id.selnodexUipaywall_to_onboarding;
	@IdRes public static int addHarmony = R.id.addHarmony;
	@IdRes public static int addTorsaVia = R.id.addTorsaVia;
	@IdRes public static int addPublicFigureFragment = R.id.addPublicFigureFragment;
	@IdRes public static int add_new_profile = R.id.add_new_profile;
	@IdRes public static int affirmation_arrow = R.id.affirmation_arrow;
	@IdRes public static int angle = R.id.angle;
	@IdRes public static int answerFragment = R.id.answerFragment;
	/**
	 * Some entries end in _include, such as appversion_include. Others start with include_, and a
	 * few use camelCase, such as garriLixInclude and isPremiumInclude. The three forms are
	 * unrelated inside this class, so a search by one affix misses the others.
	 */
	@IdRes public static int appversion_include = R.id.appversion_include;
	@IdRes public static int arrowImage = R.id.arrowImage;
	@IdRes public static int askRalterexFragment = R.id.askRalterexFragment;
	@IdRes public static int askRelationShip = R.id.askRelationShip;
	@IdRes public static int askSuccessRalterexFragment = R.id.askSuccessRalterexFragment;
	@IdRes public static int askUnSuccessRalterexFragment = R.id.askUnSuccessRalterexFragment;
	@IdRes public static int ask_sollanex = R.id.ask_sollanex;
	@IdRes public static int ralterexCommand = R.id.ralterexCommand;
	@IdRes public static int ralterexFragment = R.id.ralterexFragment;
	@IdRes public static int ralterexImage = R.id.ralterexImage;
	@IdRes public static int ralterexTextTitle = R.id.ralterexTextTitle;
	@IdRes public static int teldetraImageView = R.id.teldetraImageView;
	@IdRes public static int teldetraLl = R.id.teldetraLl;
	@IdRes public static int teldetraName = R.id.teldetraName;
	@IdRes public static int avatarFragment = R.id.avatarFragment;
	@IdRes public static int avoidTextView = R.id.avoidTextView;
	@IdRes public static int back_image_view = R.id.back_image_view;
	@IdRes public static int background = R.id.background;
	/**
	 * Numbered names such as barrier3, guideline2 to guideline5 and view2 to view6 are distinct
	 * ids. The digit is only part of the name, and nothing here relates their int values, so
	 * arithmetic like ResourceIds.view2 + 1 does not give view3.
	 */
	@IdRes public static int barrier3 = R.id.barrier3;
	@IdRes public static int betWeenYouTowFragment = R.id.betWeenYouTowFragment;
	@IdRes public static int bgImgView = R.id.bgImgView;
	@IdRes public static int selvitecFragment = R.id.selvitecFragment;
	/**
	 * The three garriLix_chip_ fields are separate ints with no shared container. Code that reacts
	 * to a chip choice has to compare against each one in turn. A new chip id declared in
	 * resources needs its own line here before it can be reached through this class.
	 */
	@IdRes public static int garriLix = R.id.garriLix;
	@IdRes public static int garriLixInclude = R.id.garriLixInclude;
	@IdRes public static int garriLix_chip_angles = R.id.garriLix_chip_angles;
	@IdRes public static int garriLix_chip_houses = R.id.garriLix_chip_houses;
	@IdRes public static int garriLix_chip_planets = R.id.garriLix_chip_planets;
	@IdRes public static int garriLix_identy = R.id.garriLix_identy;
	@IdRes public static int birthdayFragmentBinding = R.id.birthdayFragmentBinding;
	@IdRes public static int birthdayTxtViewTitle = R.id.birthdayTxtViewTitle;
	@IdRes public static int biyoritim = R.id.biyoritim;
	@IdRes public static int blogCategoryFragment = R.id.blogCategoryFragment;
	@IdRes public static int blogContentFragment = R.id.blogContentFragment;
	@IdRes public static int blurView = R.id.blurView;
	@IdRes public static int bottomShetSelect = R.id.bottomShetSelect;
	/**
	 * bottom_nav and include_bottom_nav are two different entries. A findViewById call with one
	 * where the other was meant returns whichever view carries that id, or null when no view under
	 * the search root has it. Either way the mistake appears only at run time.
	 */
	@IdRes public static int bottom_nav = R.id.bottom_nav;
	@IdRes public static int btnAction = R.id.btnAction;
	@IdRes public static int btnConfirm = R.id.btnConfirm;
	@IdRes public static int btnExplore = R.id.btnExplore;
	/**
	 * A click handler can match view.getId() against btnNegative, btnPositive and the other btn
	 * fields. Because the fields are read at the moment of comparison, such a check uses whatever
	 * value the field holds at that time. If nothing has reassigned the field, that is the copied
	 * R.id value.
	 */
	@IdRes public static int btnNegative = R.id.btnNegative;
	@IdRes public static int btnNext = R.id.btnNext;
	@IdRes public static int btnPositive = R.id.btnPositive;
	@IdRes public static int btnPremium = R.id.btnPremium;
	@IdRes public static int btnSave = R.id.btnSave;
	@IdRes public static int btnShare = R.id.btnShare;
	@IdRes public static int btnText = R.id.btnText;
	@IdRes public static int btnUpgrade = R.id.btnUpgrade;
	@IdRes public static int buttonAskSollanex = R.id.buttonAskSollanex;
	@IdRes public static int buttonDetails = R.id.buttonDetails;
	@IdRes public static int calendarContentRl = R.id.calendarContentRl;
	@IdRes public static int calendarDetailListFragment = R.id.calendarDetailListFragment;
	@IdRes public static int calendarFragment = R.id.calendarFragment;
	@IdRes public static int calendarRecyclerView = R.id.calendarRecyclerView;
	@IdRes public static int cancelPremiumFragment = R.id.cancelPremiumFragment;
	@IdRes public static int cardImage = R.id.cardImage;
	@IdRes public static int cardLanguage = R.id.cardLanguage;
	@IdRes public static int cardView = R.id.cardView;
	@IdRes public static int cardViewBC = R.id.cardViewBC;
	@IdRes public static int cardViewDailly = R.id.cardViewDailly;
	@IdRes public static int cardViewDoDont = R.id.cardViewDoDont;
	@IdRes public static int card_selvitec = R.id.card_selvitec;
	@IdRes public static int carousel_rv = R.id.carousel_rv;
	@IdRes public static int celestialDetailCardFragment = R.id.celestialDetailCardFragment;
	@IdRes public static int celestialFragment = R.id.celestialFragment;
	@IdRes public static int celestialPreviewFragment = R.id.celestialPreviewFragment;
	@IdRes public static int celestialPreviousCardFragment = R.id.celestialPreviousCardFragment;
	@IdRes public static int celestialStarSplashFragment = R.id.celestialStarSplashFragment;
	@IdRes public static int celestial_card = R.id.celestial_card;
	@IdRes public static int cellDayText = R.id.cellDayText;
	@IdRes public static int centerTextView = R.id.centerTextView;
	@IdRes public static int changePassword = R.id.changePassword;
	@IdRes public static int chatFragment = R.id.chatFragment;
	@IdRes public static int chatInfoFragment = R.id.chatInfoFragment;
	@IdRes public static int chatOnboardingFragment = R.id.chatOnboardingFragment;
	/**
	 * checkBox here and checkbox four lines below differ only in letter case. Java treats them as
	 * separate fields, each copied from its own R.id entry. They cannot be merged or swapped
	 * without changing which view a lookup finds.
	 */
	@IdRes public static int checkBox = R.id.checkBox;
	@IdRes public static int checkBoxAnswer = R.id.checkBoxAnswer;
	@IdRes public static int checkBoxLinearlayout = R.id.checkBoxLinearlayout;
	@IdRes public static int checkBoxTitle = R.id.checkBoxTitle;
	@IdRes public static int checkbox = R.id.checkbox;
	/**
	 * circleImageView2, circleImageView3 and circleImageView5 exist, but there is no
	 * circleImageView4. The run simply follows which entries R.id has, so code that loops over
	 * these names must not assume an unbroken sequence of digits.
	 */
	@IdRes public static int circleImage = R.id.circleImage;
	@IdRes public static int circleImageView = R.id.circleImageView;
	@IdRes public static int circleImageView2 = R.id.circleImageView2;
	@IdRes public static int circleImageView3 = R.id.circleImageView3;
	@IdRes public static int circleImageView5 = R.id.circleImageView5;
	@IdRes public static int circleIndicator = R.id.circleIndicator;
	@IdRes public static int city_item = R.id.city_item;
	@IdRes public static int cl = R.id.cl;
	@IdRes public static int clDailyComment = R.id.clDailyComment;
	@IdRes public static int clMustWarning = R.id.clMustWarning;
	@IdRes public static int clickButton = R.id.clickButton;
	@IdRes public static int clickPremium = R.id.clickPremium;
	@IdRes public static int closeToolbar = R.id.closeToolbar;
	@IdRes public static int closeTxtView = R.id.closeTxtView;
	@IdRes public static int combabilityCard = R.id.combabilityCard;
	@IdRes public static int communicationProgress = R.id.communicationProgress;
	@IdRes public static int compatibilityOnboardingFragment = R.id.compatibilityOnboardingFragment;
	@IdRes public static int constLayout = R.id.constLayout;
	@IdRes public static int constraintLayout = R.id.constraintLayout;
	@IdRes public static int contactus_include = R.id.contactus_include;
	@IdRes public static int containerShare = R.id.containerShare;
	@IdRes public static int contentLayout = R.id.contentLayout;
	@IdRes public static int contentTextView = R.id.contentTextView;
	/**
	 * Names mix snake_case, as in continue_button, with camelCase, as in btnNext. The style comes
	 * from R.id and carries no meaning in this class, so a field must always be written with its
	 * exact R.id spelling.
	 */
	@IdRes public static int continue_button = R.id.continue_button;
	@IdRes public static int current_password = R.id.current_password;
	@IdRes public static int daily_sollanex_ai = R.id.daily_sollanex_ai;
	@IdRes public static int daily_planet_action = R.id.daily_planet_action;
	@IdRes public static int daily_planet_card = R.id.daily_planet_card;
	@IdRes public static int daily_transit_card = R.id.daily_transit_card;
	@IdRes public static int date = R.id.date;
	@IdRes public static int dateFormatLayout = R.id.dateFormatLayout;
	@IdRes public static int dateLayout = R.id.dateLayout;
	@IdRes public static int dateTextView = R.id.dateTextView;
	@IdRes public static int dateTitleTextView = R.id.dateTitleTextView;
	@IdRes public static int date_birth = R.id.date_birth;
	@IdRes public static int date_time = R.id.date_time;
	@IdRes public static int dayRecyclerView = R.id.dayRecyclerView;
	@IdRes public static int deeplinkContentDetailFragment = R.id.deeplinkContentDetailFragment;
	@IdRes public static int deleteAccount = R.id.deleteAccount;
	@IdRes public static int deleteAccountFragment = R.id.deleteAccountFragment;
	@IdRes public static int descTextView = R.id.descTextView;
	@IdRes public static int description = R.id.description;
	@IdRes public static int descriptionTextView = R.id.descriptionTextView;
	@IdRes public static int description_cart = R.id.description_cart;
	@IdRes public static int dialogTitle = R.id.dialogTitle;
	@IdRes public static int discoveryContentFragment = R.id.discoveryContentFragment;
	@IdRes public static int discoveryContentListFragment = R.id.discoveryContentListFragment;
	@IdRes public static int discoveryContentPlayerFragment = R.id.discoveryContentPlayerFragment;
	@IdRes public static int discoveryFragment = R.id.discoveryFragment;
	@IdRes public static int discovery_card = R.id.discovery_card;
	@IdRes public static int doDontCardView = R.id.doDontCardView;
	@IdRes public static int downloadImageView = R.id.downloadImageView;
	@IdRes public static int dropdown_arrow = R.id.dropdown_arrow;
	@IdRes public static int dropdown_arrow_2 = R.id.dropdown_arrow_2;
	/**
	 * eTextEmail and eTextMail are two different entries, as are eTextSubject and eTextSubSubject
	 * a few lines down. Reading the similar-looking one by mistake compiles and runs, and the
	 * lookup then targets whatever view holds that other id.
	 */
	@IdRes public static int eTextEmail = R.id.eTextEmail;
	@IdRes public static int eTextMail = R.id.eTextMail;
	@IdRes public static int eTextMsg = R.id.eTextMsg;
	@IdRes public static int eTextName = R.id.eTextName;
	@IdRes public static int eTextSubSubject = R.id.eTextSubSubject;
	@IdRes public static int eTextSubject = R.id.eTextSubject;
	@IdRes public static int eclipeseImageView = R.id.eclipeseImageView;
	@IdRes public static int editFollowButtons = R.id.editFollowButtons;
	@IdRes public static int editText = R.id.editText;
	@IdRes public static int editTextPassword = R.id.editTextPassword;
	@IdRes public static int edit_review = R.id.edit_review;
	@IdRes public static int element = R.id.element;
	@IdRes public static int embraceTextView = R.id.embraceTextView;
	@IdRes public static int emotionalProgress = R.id.emotionalProgress;
	@IdRes public static int endDate = R.id.endDate;
	@IdRes public static int expandable_group = R.id.expandable_group;
	@IdRes public static int faqFragment = R.id.faqFragment;
	@IdRes public static int faq_include = R.id.faq_include;
	@IdRes public static int favCommentFragment = R.id.favCommentFragment;
	@IdRes public static int favImageView = R.id.favImageView;
	@IdRes public static int fifthDesc = R.id.fifthDesc;
	@IdRes public static int firstBirthdayTxtView = R.id.firstBirthdayTxtView;
	@IdRes public static int firstDesc = R.id.firstDesc;
	@IdRes public static int float_action_bar = R.id.float_action_bar;
	@IdRes public static int evroVexShowFragment = R.id.evroVexShowFragment;
	@IdRes public static int followRecyclerView = R.id.followRecyclerView;
	@IdRes public static int forYouFragment = R.id.forYouFragment;
	@IdRes public static int forgetPasswordFragment = R.id.forgetPasswordFragment;
	@IdRes public static int fourthBirthdayTxtView = R.id.fourthBirthdayTxtView;
	@IdRes public static int fourthDesc = R.id.fourthDesc;
	@IdRes public static int fragmentBiorythmInfoDetailBinding = R.id.fragmentBiorythmInfoDetailBinding;
	@IdRes public static int fragmentGarriLix = R.id.fragmentGarriLix;
	@IdRes public static int fragmentForYouToday = R.id.fragmentForYouToday;
	@IdRes public static int fragmentForYouWeekly = R.id.fragmentForYouWeekly;
	@IdRes public static int fragmentInfoDetail = R.id.fragmentInfoDetail;
	@IdRes public static int fragmentRagDetail = R.id.fragmentRagDetail;
	@IdRes public static int fragmentRagSecondDetail = R.id.fragmentRagSecondDetail;
	@IdRes public static int fragmentRagSecondDetailNextPage = R.id.fragmentRagSecondDetailNextPage;
	@IdRes public static int fragmentRagSuccess = R.id.fragmentRagSuccess;
	@IdRes public static int fragmentReportInformation = R.id.fragmentReportInformation;
	@IdRes public static int fragmentShareProfileCard = R.id.fragmentShareProfileCard;
	/**
	 * The fragment_ask_rektifikasyon entries run from the unnumbered one through
	 * fragment_ask_rektifikasyon4, and no array of them exists here. Code that walks them in order
	 * must build its own, for example new int[] {fragment_ask_rektifikasyon,
	 * fragment_ask_rektifikasyon2, fragment_ask_rektifikasyon3, fragment_ask_rektifikasyon4}. Such
	 * an array copies the values at the moment it is built, so a later reassignment of a field
	 * does not reach it.
	 */
	@IdRes public static int fragment_ask_astrokartografi = R.id.fragment_ask_astrokartografi;
	@IdRes public static int fragment_ask_eleksiyon = R.id.fragment_ask_eleksiyon;
	@IdRes public static int fragment_ask_natalanaliz = R.id.fragment_ask_natalanaliz;
	@IdRes public static int fragment_ask_rektifikasyon = R.id.fragment_ask_rektifikasyon;
	@IdRes public static int fragment_ask_rektifikasyon2 = R.id.fragment_ask_rektifikasyon2;
	@IdRes public static int fragment_ask_rektifikasyon3 = R.id.fragment_ask_rektifikasyon3;
	@IdRes public static int fragment_ask_rektifikasyon4 = R.id.fragment_ask_rektifikasyon4;
	@IdRes public static int fragment_ask_year = R.id.fragment_ask_year;
	@IdRes public static int frameLayout = R.id.frameLayout;
	@IdRes public static int frameLayout2 = R.id.frameLayout2;
	@IdRes public static int gender_item = R.id.gender_item;
	@IdRes public static int general_switch = R.id.general_switch;
	@IdRes public static int guide = R.id.guide;
	@IdRes public static int guideline2 = R.id.guideline2;
	@IdRes public static int guideline3 = R.id.guideline3;
	@IdRes public static int guideline4 = R.id.guideline4;
	@IdRes public static int guideline5 = R.id.guideline5;
	@IdRes public static int harmonyBetweenFragment = R.id.harmonyBetweenFragment;
	@IdRes public static int harmonyGarriLixDetailFragment = R.id.harmonyGarriLixDetailFragment;
	@IdRes public static int harmonyFragment = R.id.harmonyFragment;
	@IdRes public static int harmonyPublicFigureDetailFragment = R.id.harmonyPublicFigureDetailFragment;
	@IdRes public static int harmonyTransitDetailFragment = R.id.harmonyTransitDetailFragment;
	@IdRes public static int headerTextView = R.id.headerTextView;
	@IdRes public static int homeFragment = R.id.homeFragment;
	@IdRes public static int home_affilate = R.id.home_affilate;
	@IdRes public static int home_fab = R.id.home_fab;
	@IdRes public static int iconImgView = R.id.iconImgView;
	@IdRes public static int idRagDetailAdapter = R.id.idRagDetailAdapter;
	@IdRes public static int image = R.id.image;
	@IdRes public static int imageSollanex = R.id.imageSollanex;
	@IdRes public static int imageContent = R.id.imageContent;
	@IdRes public static int imageIcon = R.id.imageIcon;
	@IdRes public static int imageView = R.id.imageView;
	@IdRes public static int imageView1 = R.id.imageView1;
	@IdRes public static int imageView12 = R.id.imageView12;
	@IdRes public static int imageView13 = R.id.imageView13;
	@IdRes public static int imageView14 = R.id.imageView14;
	@IdRes public static int imageView15 = R.id.imageView15;
	@IdRes public static int imageView2 = R.id.imageView2;
	@IdRes public static int imageView25 = R.id.imageView25;
	@IdRes public static int imageView28 = R.id.imageView28;
	@IdRes public static int imageView4 = R.id.imageView4;
	@IdRes public static int imageView5 = R.id.imageView5;
	@IdRes public static int imageViewBadge = R.id.imageViewBadge;
	@IdRes public static int imageViewBanner = R.id.imageViewBanner;
	@IdRes public static int imageViewCheckMail = R.id.imageViewCheckMail;
	/**
	 * imageViewLeft and imgViewLeft further down are separate fields. The same holds for
	 * imageViewRight and imgViewRight and for imageViewPlay and imgViewPlay. The image and img
	 * spellings do not alias each other; each name reads only its own R.id entry.
	 */
	@IdRes public static int imageViewLeft = R.id.imageViewLeft;
	@IdRes public static int imageViewLocket = R.id.imageViewLocket;
	@IdRes public static int imageViewPlanet = R.id.imageViewPlanet;
	@IdRes public static int imageViewPlay = R.id.imageViewPlay;
	@IdRes public static int imageViewRight = R.id.imageViewRight;
	@IdRes public static int imageViewShowPassword = R.id.imageViewShowPassword;
	@IdRes public static int imgAdd = R.id.imgAdd;
	@IdRes public static int imgArrow = R.id.imgArrow;
	@IdRes public static int imgAvatar = R.id.imgAvatar;
	@IdRes public static int imgEclipse = R.id.imgEclipse;
	@IdRes public static int imgFav = R.id.imgFav;
	@IdRes public static int imgInfo = R.id.imgInfo;
	@IdRes public static int imgMoon = R.id.imgMoon;
	@IdRes public static int imgPlayer = R.id.imgPlayer;
	@IdRes public static int imgRing = R.id.imgRing;
	@IdRes public static int imgShare = R.id.imgShare;
	@IdRes public static int imgStatus = R.id.imgStatus;
	@IdRes public static int imgTextIcon = R.id.imgTextIcon;
	@IdRes public static int imgView = R.id.imgView;
	@IdRes public static int imgViewAccept = R.id.imgViewAccept;
	@IdRes public static int imgViewAction = R.id.imgViewAction;
	/**
	 * Arrow-related ids appear under several spellings, including arrowImage, imgArrow,
	 * imgViewArrow, imgView_arrow, affirmation_arrow and dropdown_arrow. An underscore alone, as
	 * between imgViewArrow and imgView_arrow, is enough to make a different field with a different
	 * value.
	 */
	@IdRes public static int imgViewArrow = R.id.imgViewArrow;
	@IdRes public static int imgViewTeldetra = R.id.imgViewTeldetra;
	@IdRes public static int imgViewAvatar = R.id.imgViewAvatar;
	@IdRes public static int imgViewBack = R.id.imgViewBack;
	@IdRes public static int imgViewBg = R.id.imgViewBg;
	@IdRes public static int imgViewCard = R.id.imgViewCard;
	@IdRes public static int imgViewCelestial = R.id.imgViewCelestial;
	@IdRes public static int imgViewChartImage = R.id.imgViewChartImage;
	@IdRes public static int imgViewChartImageBg = R.id.imgViewChartImageBg;
	@IdRes public static int imgViewCircle = R.id.imgViewCircle;
	@IdRes public static int imgViewClose = R.id.imgViewClose;
	@IdRes public static int imgViewExit = R.id.imgViewExit;
	@IdRes public static int imgViewFav = R.id.imgViewFav;
	@IdRes public static int imgViewFirst = R.id.imgViewFirst;
	@IdRes public static int imgViewHearth = R.id.imgViewHearth;
	@IdRes public static int imgViewHomeWeekly = R.id.imgViewHomeWeekly;
	@IdRes public static int imgViewHoroscope = R.id.imgViewHoroscope;
	@IdRes public static int imgViewIcon = R.id.imgViewIcon;
	@IdRes public static int imgViewIcon2 = R.id.imgViewIcon2;
	@IdRes public static int imgViewIcon3 = R.id.imgViewIcon3;
	@IdRes public static int imgViewInfo = R.id.imgViewInfo;
	@IdRes public static int imgViewLeft = R.id.imgViewLeft;
	@IdRes public static int imgViewNotRead = R.id.imgViewNotRead;
	@IdRes public static int imgViewNotification = R.id.imgViewNotification;
	@IdRes public static int imgViewPlay = R.id.imgViewPlay;
	@IdRes public static int imgViewPlayer = R.id.imgViewPlayer;
	@IdRes public static int imgViewPlayerText = R.id.imgViewPlayerText;
	@IdRes public static int imgViewPlus = R.id.imgViewPlus;
	@IdRes public static int imgViewPrice1 = R.id.imgViewPrice1;
	@IdRes public static int imgViewProfile = R.id.imgViewProfile;
	@IdRes public static int imgViewRight = R.id.imgViewRight;
	@IdRes public static int imgViewSecond = R.id.imgViewSecond;
	@IdRes public static int imgViewShare = R.id.imgViewShare;
	@IdRes public static int imgViewSocial = R.id.imgViewSocial;
	@IdRes public static int imgViewSun = R.id.imgViewSun;
	@IdRes public static int imgViewText = R.id.imgViewText;
	@IdRes public static int imgView_arrow = R.id.imgView_arrow;
	@IdRes public static int imgView_close = R.id.imgView_close;
	@IdRes public static int img_instagram = R.id.img_instagram;
	@IdRes public static int img_spotify = R.id.img_spotify;
	@IdRes public static int img_twitter = R.id.img_twitter;
	@IdRes public static int img_view = R.id.img_view;
	@IdRes public static int img_view_premium = R.id.img_view_premium;
	@IdRes public static int img_youtube = R.id.img_youtube;
	@IdRes public static int includeShareFav = R.id.includeShareFav;
	/**
	 * The include_ entries are ids like any other, and this class stores only their ints. Which
	 * views sit inside the view that carries one is decided by the layouts. include_toolbar and
	 * toolbar, further down, are distinct values, so a lookup with one can return a different view
	 * than a lookup with the other.
	 */
	@IdRes public static int include_teldetra = R.id.include_teldetra;
	@IdRes public static int include_bioritihm = R.id.include_bioritihm;
	@IdRes public static int include_birthdate = R.id.include_birthdate;
	@IdRes public static int include_birthtime = R.id.include_birthtime;
	@IdRes public static int include_bottom_nav = R.id.include_bottom_nav;
	@IdRes public static int include_calendar = R.id.include_calendar;
	@IdRes public static int include_celestial_button = R.id.include_celestial_button;
	@IdRes public static int include_change_date_format = R.id.include_change_date_format;
	@IdRes public static int include_chart = R.id.include_chart;
	@IdRes public static int include_children_birthDate = R.id.include_children_birthDate;
	@IdRes public static int include_circle = R.id.include_circle;
	@IdRes public static int include_city = R.id.include_city;
	@IdRes public static int include_city_last_birthday = R.id.include_city_last_birthday;
	@IdRes public static int include_current_work_status = R.id.include_current_work_status;
	@IdRes public static int include_divorceDate = R.id.include_divorceDate;
	@IdRes public static int include_economic_crisis_dates = R.id.include_economic_crisis_dates;
	@IdRes public static int include_education_and_work_start = R.id.include_education_and_work_start;
	@IdRes public static int include_email = R.id.include_email;
	@IdRes public static int include_empty_content = R.id.include_empty_content;
	@IdRes public static int include_family_death_details = R.id.include_family_death_details;
	@IdRes public static int include_harmony_continue = R.id.include_harmony_continue;
	@IdRes public static int include_harmony_list = R.id.include_harmony_list;
	@IdRes public static int include_health_issues_dates = R.id.include_health_issues_dates;
	@IdRes public static int include_important_achievement_dates = R.id.include_important_achievement_dates;
	@IdRes public static int include_important_country_visits = R.id.include_important_country_visits;
	@IdRes public static int include_intellectual_content = R.id.include_intellectual_content;
	@IdRes public static int include_job_change_details = R.id.include_job_change_details;
	@IdRes public static int include_life_turning_points = R.id.include_life_turning_points;
	@IdRes public static int include_lng_code = R.id.include_lng_code;
	@IdRes public static int include_marriageDate = R.id.include_marriageDate;
	@IdRes public static int include_moon = R.id.include_moon;
	@IdRes public static int include_partner_date = R.id.include_partner_date;
	@IdRes public static int include_partner_time = R.id.include_partner_time;
	@IdRes public static int include_password = R.id.include_password;
	@IdRes public static int include_profile_cart_column_left = R.id.include_profile_cart_column_left;
	@IdRes public static int include_profile_cart_column_right = R.id.include_profile_cart_column_right;
	@IdRes public static int include_progress_bar = R.id.include_progress_bar;
	@IdRes public static int include_publicFigure = R.id.include_publicFigure;
	@IdRes public static int include_question = R.id.include_question;
	@IdRes public static int include_restore_subscription = R.id.include_restore_subscription;
	@IdRes public static int include_show_harmony = R.id.include_show_harmony;
	@IdRes public static int include_sibling_birthdate = R.id.include_sibling_birthdate;
	@IdRes public static int include_significant_life_changes = R.id.include_significant_life_changes;
	@IdRes public static int include_stars = R.id.include_stars;
	@IdRes public static int include_subject = R.id.include_subject;
	@IdRes public static int include_subscribe = R.id.include_subscribe;
	@IdRes public static int include_sun = R.id.include_sun;
	@IdRes public static int include_tab_bar = R.id.include_tab_bar;
	@IdRes public static int include_text_area = R.id.include_text_area;
	@IdRes public static int include_text_question = R.id.include_text_question;
	@IdRes public static int include_time_between = R.id.include_time_between;
	@IdRes public static int include_toolbar = R.id.include_toolbar;
	@IdRes public static int include_yukselen = R.id.include_yukselen;
	@IdRes public static int infoLl = R.id.infoLl;
	@IdRes public static int info_message = R.id.info_message;
	@IdRes public static int internetConnected = R.id.internetConnected;
	@IdRes public static int internetNoConnected = R.id.internetNoConnected;
	@IdRes public static int inviteFriendFragment = R.id.inviteFriendFragment;
	@IdRes public static int isPremiumInclude = R.id.isPremiumInclude;
	@IdRes public static int is_premium_view = R.id.is_premium_view;
	@IdRes public static int itemImage = R.id.itemImage;
	@IdRes public static int item_garrilix = R.id.item_garrilix;
	@IdRes public static int item_image = R.id.item_image;
	@IdRes public static int item_text = R.id.item_text;
	@IdRes public static int job_item = R.id.job_item;
	@IdRes public static int lLroot = R.id.lLroot;
	@IdRes public static int label = R.id.label;
	@IdRes public static int labelContainer = R.id.labelContainer;
	@IdRes public static int labelIcon = R.id.labelIcon;
	@IdRes public static int labelTextView = R.id.labelTextView;
	@IdRes public static int languageLayout = R.id.languageLayout;
	@IdRes public static int layout1 = R.id.layout1;
	@IdRes public static int left_image_view = R.id.left_image_view;
	@IdRes public static int left_text_view = R.id.left_text_view;
	@IdRes public static int line1 = R.id.line1;
	@IdRes public static int line2 = R.id.line2;
	@IdRes public static int linearLayout = R.id.linearLayout;
	@IdRes public static int linearLayout5 = R.id.linearLayout5;
	@IdRes public static int linearLayout7 = R.id.linearLayout7;
	@IdRes public static int linearLayout8 = R.id.linearLayout8;
	@IdRes public static int linearLayout9 = R.id.linearLayout9;
	@IdRes public static int listFollow = R.id.listFollow;
	@IdRes public static int list_cart = R.id.list_cart;
	@IdRes public static int ll = R.id.ll;
	@IdRes public static int llAddFigure = R.id.llAddFigure;
	@IdRes public static int llVoidMoons = R.id.llVoidMoons;
	@IdRes public static int ll_description = R.id.ll_description;
	@IdRes public static int loadingOverlay = R.id.loadingOverlay;
	@IdRes public static int loadingTextView = R.id.loadingTextView;
	@IdRes public static int lockImage = R.id.lockImage;
	@IdRes public static int loginFragment = R.id.loginFragment;
	@IdRes public static int long_term_chart_view = R.id.long_term_chart_view;
	@IdRes public static int lottieAnimationView = R.id.lottieAnimationView;
	@IdRes public static int lvTimeIntervals = R.id.lvTimeIntervals;
	@IdRes public static int mainLayout = R.id.mainLayout;
	/**
	 * mainLl and mainll differ only in the case of one letter, and mainLayout is a third entry.
	 * All three are copied independently, so a lookup must use the exact spelling that the target
	 * layout declares.
	 */
	@IdRes public static int mainLl = R.id.mainLl;
	@IdRes public static int mainll = R.id.mainll;
	@IdRes public static int monthNextBtn = R.id.monthNextBtn;
	@IdRes public static int monthPrevBtn = R.id.monthPrevBtn;
	@IdRes public static int monthYearTV = R.id.monthYearTV;
	@IdRes public static int nameTextView = R.id.nameTextView;
	/**
	 * The JVM runs this class's initializers once, under its initialization lock, so any thread
	 * that reads nav_host_fragment afterwards sees the copied R.id value. A later plain assignment
	 * to this or any other field here is different. The fields are not volatile, so another thread
	 * may keep reading the old value unless the writer and the reader synchronize.
	 */
	@IdRes public static int nav_host_fragment = R.id.nav_host_fragment;
	@IdRes public static int nestedScrollView = R.id.nestedScrollView;
	@IdRes public static int new_password = R.id.new_password;
	@IdRes public static int new_password_again = R.id.new_password_again;
	@IdRes public static int new_transit_card = R.id.new_transit_card;
	@IdRes public static int next = R.id.next;
	@IdRes public static int nonFriendLl = R.id.nonFriendLl;
	@IdRes public static int notificationFragment = R.id.notificationFragment;
	@IdRes public static int notificationRequestFragment = R.id.notificationRequestFragment;
	@IdRes public static int notificationSettingFragment = R.id.notificationSettingFragment;
	@IdRes public static int onboardingFragment = R.id.onboardingFragment;
	@IdRes public static int openGarriLixList = R.id.openGarriLixList;
	@IdRes public static int openDailyAffirmationFragment = R.id.openDailyAffirmationFragment;
	@IdRes public static int openDailyContentFragment = R.id.openDailyContentFragment;
	@IdRes public static int openPlanetContentFragment = R.id.openPlanetContentFragment;
	@IdRes public static int optionsRecyclerView = R.id.optionsRecyclerView;
	@IdRes public static int otherLayout = R.id.otherLayout;
	@IdRes public static int phoneCode = R.id.phoneCode;
	@IdRes public static int photo_view = R.id.photo_view;
	@IdRes public static int photo_view2 = R.id.photo_view2;
	@IdRes public static int physicalProgress = R.id.physicalProgress;
	@IdRes public static int planet1 = R.id.planet1;
	@IdRes public static int planet2 = R.id.planet2;
	@IdRes public static int planetViewPager = R.id.planetViewPager;
	@IdRes public static int planet_desc_1 = R.id.planet_desc_1;
	@IdRes public static int planet_desc_2 = R.id.planet_desc_2;
	@IdRes public static int planet_desc_3 = R.id.planet_desc_3;
	@IdRes public static int planetsRecyclerView = R.id.planetsRecyclerView;
	@IdRes public static int premTextView = R.id.premTextView;
	@IdRes public static int premiumBtn = R.id.premiumBtn;
	@IdRes public static int premiumCart = R.id.premiumCart;
	@IdRes public static int premiumLayout = R.id.premiumLayout;
	@IdRes public static int premiumOnboardingFragment = R.id.premiumOnboardingFragment;
	@IdRes public static int premium_cart = R.id.premium_cart;
	@IdRes public static int previousCard = R.id.previousCard;
	@IdRes public static int prgBarLoadMore = R.id.prgBarLoadMore;
	@IdRes public static int price = R.id.price;
	@IdRes public static int privacypolicy_include = R.id.privacypolicy_include;
	@IdRes public static int profileCompleteFragment = R.id.profileCompleteFragment;
	@IdRes public static int profileCompleteInfoFragment = R.id.profileCompleteInfoFragment;
	@IdRes public static int profileFragment = R.id.profileFragment;
	@IdRes public static int profileSettingFragment = R.id.profileSettingFragment;
	@IdRes public static int profile_contact_us = R.id.profile_contact_us;
	@IdRes public static int profile_info_card = R.id.profile_info_card;
	@IdRes public static int profile_invite_friends_card = R.id.profile_invite_friends_card;
	@IdRes public static int profile_leave_review_card = R.id.profile_leave_review_card;
	@IdRes public static int profile_name = R.id.profile_name;
	@IdRes public static int profile_phone = R.id.profile_phone;
	@IdRes public static int profile_surname = R.id.profile_surname;
	@IdRes public static int profile_tiktok_card = R.id.profile_tiktok_card;
	@IdRes public static int profile_widget_card = R.id.profile_widget_card;
	/**
	 * progresBarEarth and progresBarWater have one s, progressBarAir and the bars below have two,
	 * and progressFire leaves out Bar. Each name matches its R.id entry, so code for the earth or
	 * water bar must use the one-s spelling or it will not compile.
	 */
	@IdRes public static int progresBarEarth = R.id.progresBarEarth;
	@IdRes public static int progresBarWater = R.id.progresBarWater;
	@IdRes public static int progressBar = R.id.progressBar;
	@IdRes public static int progressBarAir = R.id.progressBarAir;
	@IdRes public static int progressBarEmotional = R.id.progressBarEmotional;
	@IdRes public static int progressBarIntellectual = R.id.progressBarIntellectual;
	@IdRes public static int progressBarPhysical = R.id.progressBarPhysical;
	@IdRes public static int progressFire = R.id.progressFire;
	@IdRes public static int questType = R.id.questType;
	@IdRes public static int questionFragment = R.id.questionFragment;
	@IdRes public static int rLViewCard = R.id.rLViewCard;
	@IdRes public static int rVCategoryList = R.id.rVCategoryList;
	@IdRes public static int radioButton = R.id.radioButton;
	@IdRes public static int rag_succes_btn = R.id.rag_succes_btn;
	@IdRes public static int rag_succes_desc1 = R.id.rag_succes_desc1;
	@IdRes public static int rag_succes_desc2 = R.id.rag_succes_desc2;
	@IdRes public static int randomBirthdayTxtView = R.id.randomBirthdayTxtView;
	@IdRes public static int randomLottieContainer = R.id.randomLottieContainer;
	@IdRes public static int rateus_include = R.id.rateus_include;
	@IdRes public static int readMore = R.id.readMore;
	/**
	 * An id such as recyclerView may be declared in more than one layout, and R.id then has a
	 * single entry for it. findViewById with this value returns the first matching view under the
	 * view it is called on, so the search root decides which list is found.
	 */
	@IdRes public static int recyclerView = R.id.recyclerView;
	@IdRes public static int recyclerViewTeldetra = R.id.recyclerViewTeldetra;
	@IdRes public static int recyclerViewCalendarMenu = R.id.recyclerViewCalendarMenu;
	@IdRes public static int recyclerViewCircleSign = R.id.recyclerViewCircleSign;
	@IdRes public static int recyclerViewInfo = R.id.recyclerViewInfo;
	@IdRes public static int recyclerViewLL = R.id.recyclerViewLL;
	@IdRes public static int recyclerViewNotReady = R.id.recyclerViewNotReady;
	@IdRes public static int recyclerViewPackage = R.id.recyclerViewPackage;
	@IdRes public static int recyclerViewProfileOption = R.id.recyclerViewProfileOption;
	@IdRes public static int recyclerViewQuestion = R.id.recyclerViewQuestion;
	@IdRes public static int recyclerViewRagReport = R.id.recyclerViewRagReport;
	@IdRes public static int recyclerViewReport = R.id.recyclerViewReport;
	@IdRes public static int redeemCodeFragment = R.id.redeemCodeFragment;
	@IdRes public static int refresDate = R.id.refresDate;
	@IdRes public static int refresDateLayout = R.id.refresDateLayout;
	@IdRes public static int refresDateTitle = R.id.refresDateTitle;
	@IdRes public static int registerFragment = R.id.registerFragment;
	@IdRes public static int relTextView = R.id.relTextView;
	@IdRes public static int relationShipTextView = R.id.relationShipTextView;
	@IdRes public static int relativeLayout = R.id.relativeLayout;
	@IdRes public static int relativeLayout2 = R.id.relativeLayout2;
	@IdRes public static int releationship_item = R.id.releationship_item;
	@IdRes public static int reportSubTitle = R.id.reportSubTitle;
	@IdRes public static int reportTitle = R.id.reportTitle;
	@IdRes public static int resetPasswordFragment = R.id.resetPasswordFragment;
	@IdRes public static int right_image_view = R.id.right_image_view;
	@IdRes public static int right_text_view = R.id.right_text_view;
	@IdRes public static int rlCategory = R.id.rlCategory;
	@IdRes public static int rlDatDescription = R.id.rlDatDescription;
	@IdRes public static int rlPlanetType = R.id.rlPlanetType;
	@IdRes public static int rlTabbar = R.id.rlTabbar;
	@IdRes public static int rlTransitContent = R.id.rlTransitContent;
	@IdRes public static int rlTransitMenu = R.id.rlTransitMenu;
	@IdRes public static int rotating_circle = R.id.rotating_circle;
	@IdRes public static int rvBlogCategory = R.id.rvBlogCategory;
	@IdRes public static int rvBlogs = R.id.rvBlogs;
	@IdRes public static int rvDiscoveryContent = R.id.rvDiscoveryContent;
	@IdRes public static int saveBtn = R.id.saveBtn;
	@IdRes public static int score = R.id.score;
	@IdRes public static int searchText = R.id.searchText;
	@IdRes public static int searchView = R.id.searchView;
	@IdRes public static int secondBirthdayTxtView = R.id.secondBirthdayTxtView;
	@IdRes public static int secondDesc = R.id.secondDesc;
	@IdRes public static int secondTitleTextView = R.id.secondTitleTextView;
	/**
	 * The seven second_person_ fields are independent ints. A form that reads all of them has to
	 * name each one. An eighth input added to the layout needs a new line here before it can be
	 * used through ResourceIds.
	 */
	@IdRes public static int second_person_birthdate = R.id.second_person_birthdate;
	@IdRes public static int second_person_birthtime = R.id.second_person_birthtime;
	@IdRes public static int second_person_gender = R.id.second_person_gender;
	@IdRes public static int second_person_location = R.id.second_person_location;
	@IdRes public static int second_person_name = R.id.second_person_name;
	@IdRes public static int second_person_relationship = R.id.second_person_relationship;
	@IdRes public static int second_person_surname = R.id.second_person_surname;
	@IdRes public static int seekBar = R.id.seekBar;
	@IdRes public static int selectRalterexFragment = R.id.selectRalterexFragment;
	@IdRes public static int selectTeldetraDetailFragment = R.id.selectTeldetraDetailFragment;
	@IdRes public static int selectTeldetraRl = R.id.selectTeldetraRl;
	@IdRes public static int selectLanguageFragment = R.id.selectLanguageFragment;
	@IdRes public static int selectText = R.id.selectText;
	@IdRes public static int select_button = R.id.select_button;
	@IdRes public static int shareFav = R.id.shareFav;
	@IdRes public static int shareImageView = R.id.shareImageView;
	@IdRes public static int shareLayout = R.id.shareLayout;
	@IdRes public static int shareView = R.id.shareView;
	@IdRes public static int skip = R.id.skip;
	@IdRes public static int socialProfileFragment = R.id.socialProfileFragment;
	@IdRes public static int space = R.id.space;
	@IdRes public static int specialContentButton = R.id.specialContentButton;
	@IdRes public static int specialPlanetView = R.id.specialPlanetView;
	@IdRes public static int spinner = R.id.spinner;
	@IdRes public static int splashCelestialFragment = R.id.splashCelestialFragment;
	@IdRes public static int splashFragment = R.id.splashFragment;
	@IdRes public static int splash_button = R.id.splash_button;
	/**
	 * star1 to star5 are five separate fields, not an array. Filling stars up to a score of 3
	 * means touching star1, star2 and star3 by name, or through an int[] the caller builds.
	 * Nothing here indexes them.
	 */
	@IdRes public static int star1 = R.id.star1;
	@IdRes public static int star2 = R.id.star2;
	@IdRes public static int star3 = R.id.star3;
	@IdRes public static int star4 = R.id.star4;
	@IdRes public static int star5 = R.id.star5;
	@IdRes public static int startDate = R.id.startDate;
	@IdRes public static int storyRv = R.id.storyRv;
	@IdRes public static int subscriptionDetailFragment = R.id.subscriptionDetailFragment;
	@IdRes public static int subscription_benefit = R.id.subscription_benefit;
	@IdRes public static int subscription_detail = R.id.subscription_detail;
	@IdRes public static int subscription_renewal_date = R.id.subscription_renewal_date;
	@IdRes public static int subscription_status = R.id.subscription_status;
	@IdRes public static int subscription_type = R.id.subscription_type;
	@IdRes public static int subtitleText = R.id.subtitleText;
	@IdRes public static int subtitleTextView = R.id.subtitleTextView;
	@IdRes public static int supportFragment = R.id.supportFragment;
	@IdRes public static int switchNot = R.id.switchNot;
	@IdRes public static int tabLayoutLinearLayout = R.id.tabLayoutLinearLayout;
	/**
	 * If tag is used as the key of View.setTag(int, Object), which rejects keys that are not
	 * resource ids, this field qualifies because it holds an R.id value. That stays true only as
	 * long as nothing has reassigned the field to some other int.
	 */
	@IdRes public static int tag = R.id.tag;
	@IdRes public static int tagList = R.id.tagList;
	@IdRes public static int textAirCount = R.id.textAirCount;
	@IdRes public static int textDateFormat = R.id.textDateFormat;
	@IdRes public static int textDesc = R.id.textDesc;
	@IdRes public static int textEarthCount = R.id.textEarthCount;
	@IdRes public static int textItem = R.id.textItem;
	@IdRes public static int textLabel = R.id.textLabel;
	@IdRes public static int textScore = R.id.textScore;
	@IdRes public static int textTitle = R.id.textTitle;
	@IdRes public static int textView = R.id.textView;
	@IdRes public static int textView11 = R.id.textView11;
	@IdRes public static int textView12 = R.id.textView12;
	@IdRes public static int textView14 = R.id.textView14;
	@IdRes public static int textView16 = R.id.textView16;
	@IdRes public static int textView17 = R.id.textView17;
	@IdRes public static int textView2 = R.id.textView2;
	@IdRes public static int textView20 = R.id.textView20;
	@IdRes public static int textView24 = R.id.textView24;
	@IdRes public static int textView26 = R.id.textView26;
	@IdRes public static int textView3 = R.id.textView3;
	@IdRes public static int textView32 = R.id.textView32;
	@IdRes public static int textView34 = R.id.textView34;
	@IdRes public static int textView38 = R.id.textView38;
	@IdRes public static int textView41 = R.id.textView41;
	@IdRes public static int textView50 = R.id.textView50;
	@IdRes public static int textView51 = R.id.textView51;
	@IdRes public static int textView52 = R.id.textView52;
	@IdRes public static int textView53 = R.id.textView53;
	@IdRes public static int textView54 = R.id.textView54;
	@IdRes public static int textViewBtn = R.id.textViewBtn;
	@IdRes public static int textViewCardTitle = R.id.textViewCardTitle;
	@IdRes public static int textViewContent = R.id.textViewContent;
	@IdRes public static int textViewCountry = R.id.textViewCountry;
	@IdRes public static int textViewDate = R.id.textViewDate;
	@IdRes public static int textViewDesc = R.id.textViewDesc;
	@IdRes public static int textViewDescription = R.id.textViewDescription;
	@IdRes public static int textViewDetail = R.id.textViewDetail;
	@IdRes public static int textViewEndDate = R.id.textViewEndDate;
	@IdRes public static int textViewHeader = R.id.textViewHeader;
	@IdRes public static int textViewHour = R.id.textViewHour;
	@IdRes public static int textViewInfo = R.id.textViewInfo;
	@IdRes public static int textViewItem = R.id.textViewItem;
	@IdRes public static int textViewLeftDay = R.id.textViewLeftDay;
	@IdRes public static int textViewLeftName = R.id.textViewLeftName;
	@IdRes public static int textViewMin = R.id.textViewMin;
	@IdRes public static int textViewPrice = R.id.textViewPrice;
	@IdRes public static int textViewQuestion = R.id.textViewQuestion;
	@IdRes public static int textViewRightName = R.id.textViewRightName;
	@IdRes public static int textViewSelect = R.id.textViewSelect;
	@IdRes public static int textViewStartDate = R.id.textViewStartDate;
	@IdRes public static int textViewSubTitle = R.id.textViewSubTitle;
	@IdRes public static int textViewSubheader = R.id.textViewSubheader;
	@IdRes public static int textViewText = R.id.textViewText;
	/**
	 * Title ids exist under many spellings here, among them textViewTitle, txtViewTitle, tvTitle,
	 * txtTitle, textTitle, titleText, titleTextView, text_view_title and txt_view_title. Each is
	 * its own R.id entry, and a view is found only by the exact id its layout gives it.
	 */
	@IdRes public static int textViewTitle = R.id.textViewTitle;
	@IdRes public static int textViewTitleMostIntense = R.id.textViewTitleMostIntense;
	@IdRes public static int textViewTitleMostIntenseDate = R.id.textViewTitleMostIntenseDate;
	@IdRes public static int textViewToday = R.id.textViewToday;
	@IdRes public static int textViewTomorrow = R.id.textViewTomorrow;
	@IdRes public static int textViewTransit = R.id.textViewTransit;
	@IdRes public static int textViewTransitDate = R.id.textViewTransitDate;
	@IdRes public static int textViewWebView = R.id.textViewWebView;
	@IdRes public static int textViewYesterday = R.id.textViewYesterday;
	@IdRes public static int textWaterCount = R.id.textWaterCount;
	@IdRes public static int text_view_description = R.id.text_view_description;
	@IdRes public static int text_view_title = R.id.text_view_title;
	@IdRes public static int thirdBirthdayTxtView = R.id.thirdBirthdayTxtView;
	@IdRes public static int thirdDesc = R.id.thirdDesc;
	@IdRes public static int title = R.id.title;
	@IdRes public static int titleAllTransit = R.id.titleAllTransit;
	@IdRes public static int titleDescription = R.id.titleDescription;
	@IdRes public static int titleList = R.id.titleList;
	@IdRes public static int titleReport = R.id.titleReport;
	@IdRes public static int titleText = R.id.titleText;
	@IdRes public static int titleTextDescription = R.id.titleTextDescription;
	@IdRes public static int titleTextView = R.id.titleTextView;
	@IdRes public static int title_cart = R.id.title_cart;
	@IdRes public static int toast_icon = R.id.toast_icon;
	@IdRes public static int toast_root = R.id.toast_root;
	@IdRes public static int toast_text = R.id.toast_text;
	@IdRes public static int today_card = R.id.today_card;
	/**
	 * Suppose startup code ran ResourceIds.toolbar = ResourceIds.include_toolbar. Every later
	 * findViewById(ResourceIds.toolbar) would then look up the include_toolbar id. R.id.toolbar,
	 * and any code that uses it directly, would be unchanged, so two parts of the app could find
	 * different views under what reads as the same name.
	 */
	@IdRes public static int toolbar = R.id.toolbar;
	@IdRes public static int toolbarTxtViewTitle = R.id.toolbarTxtViewTitle;
	@IdRes public static int topbar_include = R.id.topbar_include;
	@IdRes public static int transitContentDetail = R.id.transitContentDetail;
	@IdRes public static int transitDetail = R.id.transitDetail;
	@IdRes public static int transitPremiumDetail = R.id.transitPremiumDetail;
	@IdRes public static int transit_select = R.id.transit_select;
	@IdRes public static int tvContent = R.id.tvContent;
	@IdRes public static int tvCurTime = R.id.tvCurTime;
	@IdRes public static int tvDate = R.id.tvDate;
	@IdRes public static int tvDescription = R.id.tvDescription;
	/**
	 * tvProfileTitle1 to tvProfileTitle4 and tvProfileSubTitle1 to tvProfileSubTitle4 pair up only
	 * by their digits. Code that fills them as title and subtitle pairs must match the digits
	 * itself, for example tvProfileTitle2 with tvProfileSubTitle2, because this class stores no
	 * pairing.
	 */
	@IdRes public static int tvProfileSubTitle1 = R.id.tvProfileSubTitle1;
	@IdRes public static int tvProfileSubTitle2 = R.id.tvProfileSubTitle2;
	@IdRes public static int tvProfileSubTitle3 = R.id.tvProfileSubTitle3;
	@IdRes public static int tvProfileSubTitle4 = R.id.tvProfileSubTitle4;
	@IdRes public static int tvProfileTitle1 = R.id.tvProfileTitle1;
	@IdRes public static int tvProfileTitle2 = R.id.tvProfileTitle2;
	@IdRes public static int tvProfileTitle3 = R.id.tvProfileTitle3;
	@IdRes public static int tvProfileTitle4 = R.id.tvProfileTitle4;
	@IdRes public static int tvSongDuration = R.id.tvSongDuration;
	@IdRes public static int tvSubTitle = R.id.tvSubTitle;
	@IdRes public static int tvTimeInterval = R.id.tvTimeInterval;
	@IdRes public static int tvTitle = R.id.tvTitle;
	@IdRes public static int txtCancelPremium = R.id.txtCancelPremium;
	@IdRes public static int txtDeleteUser = R.id.txtDeleteUser;
	@IdRes public static int txtSearch = R.id.txtSearch;
	@IdRes public static int txtTabName = R.id.txtTabName;
	@IdRes public static int txtTitle = R.id.txtTitle;
	@IdRes public static int txtTitleWarning = R.id.txtTitleWarning;
	@IdRes public static int txtView = R.id.txtView;
	@IdRes public static int txtViewAir = R.id.txtViewAir;
	@IdRes public static int txtViewAnswer = R.id.txtViewAnswer;
	@IdRes public static int txtViewAsk = R.id.txtViewAsk;
	@IdRes public static int txtViewRalterexName = R.id.txtViewRalterexName;
	@IdRes public static int txtViewBirthAnalyiz = R.id.txtViewBirthAnalyiz;
	@IdRes public static int txtViewBiyoritim = R.id.txtViewBiyoritim;
	@IdRes public static int txtViewBtn = R.id.txtViewBtn;
	@IdRes public static int txtViewBtnBetween = R.id.txtViewBtnBetween;
	@IdRes public static int txtViewBtnYour = R.id.txtViewBtnYour;
	@IdRes public static int txtViewButton = R.id.txtViewButton;
	@IdRes public static int txtViewCancel = R.id.txtViewCancel;
	@IdRes public static int txtViewClear = R.id.txtViewClear;
	@IdRes public static int txtViewCondormity = R.id.txtViewCondormity;
	@IdRes public static int txtViewContent = R.id.txtViewContent;
	@IdRes public static int txtViewCosmic = R.id.txtViewCosmic;
	@IdRes public static int txtViewCount = R.id.txtViewCount;
	@IdRes public static int txtViewCountText = R.id.txtViewCountText;
	@IdRes public static int txtViewDailyToday = R.id.txtViewDailyToday;
	@IdRes public static int txtViewDate = R.id.txtViewDate;
	@IdRes public static int txtViewDay = R.id.txtViewDay;
	@IdRes public static int txtViewDeeplink = R.id.txtViewDeeplink;
	@IdRes public static int txtViewDesc = R.id.txtViewDesc;
	@IdRes public static int txtViewDescription = R.id.txtViewDescription;
	@IdRes public static int txtViewDetail = R.id.txtViewDetail;
	@IdRes public static int txtViewEarth = R.id.txtViewEarth;
	@IdRes public static int txtViewEdit = R.id.txtViewEdit;
	@IdRes public static int txtViewExplore = R.id.txtViewExplore;
	@IdRes public static int txtViewFire = R.id.txtViewFire;
	@IdRes public static int txtViewFireCount = R.id.txtViewFireCount;
	@IdRes public static int txtViewForyou = R.id.txtViewForyou;
	@IdRes public static int txtViewHouse = R.id.txtViewHouse;
	@IdRes public static int txtViewHouses = R.id.txtViewHouses;
	@IdRes public static int txtViewInfo = R.id.txtViewInfo;
	@IdRes public static int txtViewInfo2 = R.id.txtViewInfo2;
	@IdRes public static int txtViewInfoCart = R.id.txtViewInfoCart;
	@IdRes public static int txtViewInfoDate = R.id.txtViewInfoDate;
	@IdRes public static int txtViewLeft = R.id.txtViewLeft;
	@IdRes public static int txtViewList = R.id.txtViewList;
	@IdRes public static int txtViewNS3 = R.id.txtViewNS3;
	/**
	 * txtViewName and txtViewNane differ by a single letter, and both are real entries in R.id. A
	 * slip from one to the other compiles and changes which view is found. That is one more reason
	 * to copy names from the layout rather than retype them.
	 */
	@IdRes public static int txtViewName = R.id.txtViewName;
	@IdRes public static int txtViewNane = R.id.txtViewNane;
	@IdRes public static int txtViewNext = R.id.txtViewNext;
	@IdRes public static int txtViewNotification = R.id.txtViewNotification;
	@IdRes public static int txtViewNumber = R.id.txtViewNumber;
	@IdRes public static int txtViewOk = R.id.txtViewOk;
	@IdRes public static int txtViewPaywall = R.id.txtViewPaywall;
	@IdRes public static int txtViewPremium = R.id.txtViewPremium;
	@IdRes public static int txtViewPrice = R.id.txtViewPrice;
	@IdRes public static int txtViewQuest = R.id.txtViewQuest;
	@IdRes public static int txtViewRead = R.id.txtViewRead;
	@IdRes public static int txtViewReadMore = R.id.txtViewReadMore;
	@IdRes public static int txtViewReading = R.id.txtViewReading;
	@IdRes public static int txtViewRemove = R.id.txtViewRemove;
	@IdRes public static int txtViewRight = R.id.txtViewRight;
	@IdRes public static int txtViewSeeAll = R.id.txtViewSeeAll;
	@IdRes public static int txtViewSelect = R.id.txtViewSelect;
	@IdRes public static int txtViewSelectRalterex = R.id.txtViewSelectRalterex;
	@IdRes public static int txtViewSet = R.id.txtViewSet;
	@IdRes public static int txtViewShow = R.id.txtViewShow;
	@IdRes public static int txtViewShowQuestion = R.id.txtViewShowQuestion;
	@IdRes public static int txtViewSkip = R.id.txtViewSkip;
	@IdRes public static int txtViewTime = R.id.txtViewTime;
	@IdRes public static int txtViewTitle = R.id.txtViewTitle;
	@IdRes public static int txtViewTitle2 = R.id.txtViewTitle2;
	@IdRes public static int txtViewType = R.id.txtViewType;
	@IdRes public static int txtViewWarning = R.id.txtViewWarning;
	@IdRes public static int txtViewWhConsultant = R.id.txtViewWhConsultant;
	@IdRes public static int txtWater = R.id.txtWater;
	@IdRes public static int txt_view_content = R.id.txt_view_content;
	@IdRes public static int txt_view_date = R.id.txt_view_date;
	@IdRes public static int txt_view_title = R.id.txt_view_title;
	@IdRes public static int typeName = R.id.typeName;
	@IdRes public static int update_package = R.id.update_package;
	/**
	 * view is a field here and also a common parameter name in listeners. Inside a method whose
	 * parameter is called view, a statically imported view field is shadowed by the parameter.
	 * ResourceIds.view must be written in full there to reach this id.
	 */
	@IdRes public static int view = R.id.view;
	@IdRes public static int view2 = R.id.view2;
	@IdRes public static int view3 = R.id.view3;
	@IdRes public static int view4 = R.id.view4;
	@IdRes public static int view5 = R.id.view5;
	@IdRes public static int view6 = R.id.view6;
	@IdRes public static int viewLine = R.id.viewLine;
	@IdRes public static int viewLine2 = R.id.viewLine2;
	/**
	 * viewPager, viewPager2 and view_pager2 are three separate fields. The last two differ only by
	 * an underscore and the case of one letter. Code must use the exact spelling from the layout
	 * that holds the pager, since each name reads its own id.
	 */
	@IdRes public static int viewPager = R.id.viewPager;
	@IdRes public static int viewPager2 = R.id.viewPager2;
	@IdRes public static int viewPagerSuggestion = R.id.viewPagerSuggestion;
	@IdRes public static int view_pager2 = R.id.view_pager2;
	@IdRes public static int waveLine = R.id.waveLine;
	/**
	 * webView and webview, two lines apart, copy two distinct R.id entries, and webViewFragment is
	 * a third. All are plain ints, so passing the wrong one still compiles, and the mistake shows
	 * only at run time, for example as null from findViewById.
	 */
	@IdRes public static int webView = R.id.webView;
	@IdRes public static int webViewFragment = R.id.webViewFragment;
	@IdRes public static int webview = R.id.webview;
	@IdRes public static int week_card = R.id.week_card;
	@IdRes public static int week_card_compalibity = R.id.week_card_compalibity;
	@IdRes public static int wellbeingDetailFragment = R.id.wellbeingDetailFragment;
	@IdRes public static int whatWeDoFragment = R.id.whatWeDoFragment;
	@IdRes public static int whoIsCelestial = R.id.whoIsCelestial;
	@IdRes public static int whoIsCelestialFragment = R.id.whoIsCelestialFragment;
	/**
	 * Class initialization ends once this last field is set. A thread that touches ResourceIds
	 * while another thread is still running these initializers waits until all of them, down to
	 * widgetFragment, have finished. No reader outside the initializing thread sees a half-filled
	 * class.
	 */
	@IdRes public static int widgetFragment = R.id.widgetFragment;
}
