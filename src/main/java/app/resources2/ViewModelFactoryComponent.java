/*
 * Holds one ViewModelFactory per view model and exposes them to Hilt as a map keyed by class name.
 * The constructor stores the singleton component and then builds 62 factories, passing each one
 * this component and its own index from 0 to 61. getHiltViewModelMap pairs every field with the
 * fully qualified name of its view model, in the same order as construction, and
 * getHiltViewModelAssistedMap reports none. remoteRepository builds a repository over the
 * singleton component's API service on each call.
 */
package app.resources2;

import java.util.Map;

import app.api.ApiService;
import app.remote.RemoteRepository;
import com.google.common.collect.ImmutableMap;

/**
 * Final, so the two map getters below are the only source of this component's view model keys.
 */
public final class ViewModelFactoryComponent extends ViewModelComponentBase {

    /**
     * remoteRepository reads its API service provider, and every factory is also given it
     * directly.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Index 0; its map key ends in AboutUsViewModel.
     */
    public final ViewModelFactory aboutUsViewModelProvider;

    /**
     * Index 1; its map key ends in ActivityViewModel.
     */
    public final ViewModelFactory activityViewModelProvider;

    /**
     * Index 2; its map key ends in SelnodexPaywallViewModel.
     */
    public final ViewModelFactory selnodexPaywallViewModelProvider;

    /**
     * Index 3; its map key ends in AddTorsaViaViewModel.
     */
    public final ViewModelFactory addTorsaViaViewModelProvider;

    /**
     * Index 4; its map key ends in AskRalterexViewModel.
     */
    public final ViewModelFactory askRalterexViewModelProvider;

    /**
     * Index 5; its map key ends in AstrologyListViewModel.
     */
    public final ViewModelFactory astrologyListViewModelProvider;

    /**
     * Index 6; its map key ends in AstrologyPointCommentViewModel.
     */
    public final ViewModelFactory astrologyPointCommentViewModelProvider;

    /**
     * Index 7; its map key ends in AvatarViewModel.
     */
    public final ViewModelFactory avatarViewModelProvider;

    /**
     * Index 8; its key is the SelvitecViewModel in the selvitec package.
     */
    public final ViewModelFactory selvitecViewModelProvider;

    /**
     * Two view models share the simple name SelvitecViewModel in different packages. This field
     * serves the one in the biorhytmVM package, and its name keeps that package's spelling.
     */
    public final ViewModelFactory biorhytmVmSelvitecViewModelProvider;

    /**
     * Index 10; its map key ends in GarriLixBasicPlanetsVM.
     */
    public final ViewModelFactory garriLixBasicPlanetsVmProvider;

    /**
     * Index 11; its map key ends in BlogViewModel.
     */
    public final ViewModelFactory blogViewModelProvider;

    /**
     * Index 12; its map key ends in CalendarDetailListViewModel.
     */
    public final ViewModelFactory calendarDetailListViewModelProvider;

    /**
     * Index 13; its map key ends in CalendarViewModel.
     */
    public final ViewModelFactory calendarViewModelProvider;

    /**
     * Index 14; its map key ends in CancelPremiumViewModel.
     */
    public final ViewModelFactory cancelPremiumViewModelProvider;

    /**
     * Index 15; its map key ends in CategoryViewModel.
     */
    public final ViewModelFactory categoryViewModelProvider;

    /**
     * Index 16; its map key ends in CelestialViewModel.
     */
    public final ViewModelFactory celestialViewModelProvider;

    /**
     * Index 17; its map key ends in ChangeNotificationViewModel.
     */
    public final ViewModelFactory changeNotificationViewModelProvider;

    /**
     * Index 18; its map key ends in ChangePasswordVM.
     */
    public final ViewModelFactory changePasswordVmProvider;

    /**
     * Index 19; its map key ends in ChatViewModel.
     */
    public final ViewModelFactory chatViewModelProvider;

    /**
     * Index 20; its map key ends in CompatibilityViewModel.
     */
    public final ViewModelFactory compatibilityViewModelProvider;

    /**
     * Index 21; its map key ends in ComposeNavigationViewModel.
     */
    public final ViewModelFactory composeNavigationViewModelProvider;

    /**
     * Index 22; its map key ends in DeeplinkContentDetailViewModel.
     */
    public final ViewModelFactory deeplinkContentDetailViewModelProvider;

    /**
     * Index 23; its map key ends in DeleteAccountViewModel.
     */
    public final ViewModelFactory deleteAccountViewModelProvider;

    /**
     * Index 24; its map key ends in DeviceRegisterViewModel.
     */
    public final ViewModelFactory deviceRegisterViewModelProvider;

    /**
     * Index 25; its map key ends in DiscoveryViewModel.
     */
    public final ViewModelFactory discoveryViewModelProvider;

    /**
     * Index 26; its map key ends in FacebookLoginViewModel.
     */
    public final ViewModelFactory facebookLoginViewModelProvider;

    /**
     * Index 27; its map key ends in FaqViewModel.
     */
    public final ViewModelFactory faqViewModelProvider;

    /**
     * Index 28; its map key ends in EvroVexShowViewModel.
     */
    public final ViewModelFactory evroVexShowViewModelProvider;

    /**
     * Index 29; its map key ends in ForgetPasswordVM.
     */
    public final ViewModelFactory forgetPasswordVmProvider;

    /**
     * Index 30; its map key ends in GetFavViewModel.
     */
    public final ViewModelFactory getFavViewModelProvider;

    /**
     * Index 31; its map key ends in GetUserViewModel.
     */
    public final ViewModelFactory getUserViewModelProvider;

    /**
     * Index 32; its map key ends in GoogleLoginViewModel.
     */
    public final ViewModelFactory googleLoginViewModelProvider;

    /**
     * Index 33; its map key ends in HarmonyBetweenViewModel.
     */
    public final ViewModelFactory harmonyBetweenViewModelProvider;

    /**
     * Index 34; its map key ends in HomeViewModel.
     */
    public final ViewModelFactory homeViewModelProvider;

    /**
     * Index 35; its map key ends in InviteFriendViewModel.
     */
    public final ViewModelFactory inviteFriendViewModelProvider;

    /**
     * Index 36; its map key ends in ListQuestionVM.
     */
    public final ViewModelFactory listQuestionVmProvider;

    /**
     * Index 37; its map key ends in LoginViewModel.
     */
    public final ViewModelFactory loginViewModelProvider;

    /**
     * Index 38; its map key ends in LogoutViewModel.
     */
    public final ViewModelFactory logoutViewModelProvider;

    /**
     * Index 39; its map key ends in NotificationViewModel.
     */
    public final ViewModelFactory notificationViewModelProvider;

    /**
     * Index 40; its map key ends in OnboardingViewModel.
     */
    public final ViewModelFactory onboardingViewModelProvider;

    /**
     * Index 41; its map key ends in PlayerViewModel.
     */
    public final ViewModelFactory playerViewModelProvider;

    /**
     * Index 42; its map key ends in PremiumOnboardingViewModel.
     */
    public final ViewModelFactory premiumOnboardingViewModelProvider;

    /**
     * Index 43; its map key ends in QueryCityViewModel.
     */
    public final ViewModelFactory queryCityViewModelProvider;

    /**
     * Index 44; its map key ends in QuestionAnswerViewModel.
     */
    public final ViewModelFactory questionAnswerViewModelProvider;

    /**
     * Index 45; its map key ends in RagViewModel.
     */
    public final ViewModelFactory ragViewModelProvider;

    /**
     * Index 46; its map key ends in RefreshPasswordVM.
     */
    public final ViewModelFactory refreshPasswordVmProvider;

    /**
     * Index 47; its map key ends in RegisterProfileViewModel.
     */
    public final ViewModelFactory registerProfileViewModelProvider;

    /**
     * Index 48; its map key ends in SelectDateAndHourFormatViewModel.
     */
    public final ViewModelFactory selectDateAndHourFormatViewModelProvider;

    /**
     * Index 49; its map key ends in SelectLanguageViewModel.
     */
    public final ViewModelFactory selectLanguageViewModelProvider;

    /**
     * Index 50; its map key ends in SetFavViewModel.
     */
    public final ViewModelFactory setFavViewModelProvider;

    /**
     * Index 51; its map key ends in SharedDataViewModel.
     */
    public final ViewModelFactory sharedDataViewModelProvider;

    /**
     * Index 52; its map key ends in SocialDetailViewModel.
     */
    public final ViewModelFactory socialDetailViewModelProvider;

    /**
     * Index 53; its map key ends in SocialShareVM.
     */
    public final ViewModelFactory socialShareVmProvider;

    /**
     * Index 54; its map key ends in StoryViewModel.
     */
    public final ViewModelFactory storyViewModelProvider;

    /**
     * Index 55; its map key ends in SubjectListVM.
     */
    public final ViewModelFactory subjectListVmProvider;

    /**
     * Index 56; its map key ends in SupportViewModel.
     */
    public final ViewModelFactory supportViewModelProvider;

    /**
     * Index 57; its map key ends in UserUpdateViewModel.
     */
    public final ViewModelFactory userUpdateViewModelProvider;

    /**
     * Index 58; its map key ends in WhatWeDoViewModel.
     */
    public final ViewModelFactory whatWeDoViewModelProvider;

    /**
     * Index 59; its map key ends in WhoIsCelestialViewModel.
     */
    public final ViewModelFactory whoIsCelestialViewModelProvider;
    /**
     * Index 60; its map key ends in FollowListSelectViewModel.
     */
    public final ViewModelFactory followListSelectViewModelProvider;
    /**
     * Index 61, the last one; its map key ends in SocialViewModel.
     */
    public final ViewModelFactory socialViewModelProvider;

    // Each provider is identified by the index it is switched on.
    public ViewModelFactoryComponent(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      // Stored before the first factory is built, so every factory receives a component whose
      // singleton field is already filled.
      this.singletonComponent = singletonComponent;
      // Indices run from 0 to 61 with no gaps or repeats and follow the map's put order, so the
      // Nth assignment here and the Nth put below name the same view model; for example, index 0
      // and the first put both belong to AboutUsViewModel.
      aboutUsViewModelProvider = new ViewModelFactory(singletonComponent, this, 0);
      activityViewModelProvider = new ViewModelFactory(singletonComponent, this, 1);
      selnodexPaywallViewModelProvider = new ViewModelFactory(singletonComponent, this, 2);
      addTorsaViaViewModelProvider = new ViewModelFactory(singletonComponent, this, 3);
      askRalterexViewModelProvider = new ViewModelFactory(singletonComponent, this, 4);
      astrologyListViewModelProvider = new ViewModelFactory(singletonComponent, this, 5);
      astrologyPointCommentViewModelProvider = new ViewModelFactory(singletonComponent, this, 6);
      avatarViewModelProvider = new ViewModelFactory(singletonComponent, this, 7);
      selvitecViewModelProvider = new ViewModelFactory(singletonComponent, this, 8);
      // Index 9 is the biorhytmVM SelvitecViewModel and 8 is the other one. Both fields have the
      // same type, so swapping them would hand each screen the wrong view model with no compile
      // error.
      biorhytmVmSelvitecViewModelProvider = new ViewModelFactory(singletonComponent, this, 9);
      garriLixBasicPlanetsVmProvider = new ViewModelFactory(singletonComponent, this, 10);
      blogViewModelProvider = new ViewModelFactory(singletonComponent, this, 11);
      calendarDetailListViewModelProvider = new ViewModelFactory(singletonComponent, this, 12);
      calendarViewModelProvider = new ViewModelFactory(singletonComponent, this, 13);
      cancelPremiumViewModelProvider = new ViewModelFactory(singletonComponent, this, 14);
      categoryViewModelProvider = new ViewModelFactory(singletonComponent, this, 15);
      celestialViewModelProvider = new ViewModelFactory(singletonComponent, this, 16);
      changeNotificationViewModelProvider = new ViewModelFactory(singletonComponent, this, 17);
      changePasswordVmProvider = new ViewModelFactory(singletonComponent, this, 18);
      chatViewModelProvider = new ViewModelFactory(singletonComponent, this, 19);
      compatibilityViewModelProvider = new ViewModelFactory(singletonComponent, this, 20);
      composeNavigationViewModelProvider = new ViewModelFactory(singletonComponent, this, 21);
      deeplinkContentDetailViewModelProvider = new ViewModelFactory(singletonComponent, this, 22);
      deleteAccountViewModelProvider = new ViewModelFactory(singletonComponent, this, 23);
      deviceRegisterViewModelProvider = new ViewModelFactory(singletonComponent, this, 24);
      discoveryViewModelProvider = new ViewModelFactory(singletonComponent, this, 25);
      facebookLoginViewModelProvider = new ViewModelFactory(singletonComponent, this, 26);
      faqViewModelProvider = new ViewModelFactory(singletonComponent, this, 27);
      evroVexShowViewModelProvider = new ViewModelFactory(singletonComponent, this, 28);
      forgetPasswordVmProvider = new ViewModelFactory(singletonComponent, this, 29);
      getFavViewModelProvider = new ViewModelFactory(singletonComponent, this, 30);
      getUserViewModelProvider = new ViewModelFactory(singletonComponent, this, 31);
      googleLoginViewModelProvider = new ViewModelFactory(singletonComponent, this, 32);
      harmonyBetweenViewModelProvider = new ViewModelFactory(singletonComponent, this, 33);
      homeViewModelProvider = new ViewModelFactory(singletonComponent, this, 34);
      inviteFriendViewModelProvider = new ViewModelFactory(singletonComponent, this, 35);
      listQuestionVmProvider = new ViewModelFactory(singletonComponent, this, 36);
      loginViewModelProvider = new ViewModelFactory(singletonComponent, this, 37);
      logoutViewModelProvider = new ViewModelFactory(singletonComponent, this, 38);
      notificationViewModelProvider = new ViewModelFactory(singletonComponent, this, 39);
      onboardingViewModelProvider = new ViewModelFactory(singletonComponent, this, 40);
      playerViewModelProvider = new ViewModelFactory(singletonComponent, this, 41);
      premiumOnboardingViewModelProvider = new ViewModelFactory(singletonComponent, this, 42);
      queryCityViewModelProvider = new ViewModelFactory(singletonComponent, this, 43);
      questionAnswerViewModelProvider = new ViewModelFactory(singletonComponent, this, 44);
      ragViewModelProvider = new ViewModelFactory(singletonComponent, this, 45);
      refreshPasswordVmProvider = new ViewModelFactory(singletonComponent, this, 46);
      registerProfileViewModelProvider = new ViewModelFactory(singletonComponent, this, 47);
      selectDateAndHourFormatViewModelProvider = new ViewModelFactory(singletonComponent, this, 48);
      selectLanguageViewModelProvider = new ViewModelFactory(singletonComponent, this, 49);
      setFavViewModelProvider = new ViewModelFactory(singletonComponent, this, 50);
      sharedDataViewModelProvider = new ViewModelFactory(singletonComponent, this, 51);
      socialDetailViewModelProvider = new ViewModelFactory(singletonComponent, this, 52);
      socialShareVmProvider = new ViewModelFactory(singletonComponent, this, 53);
      storyViewModelProvider = new ViewModelFactory(singletonComponent, this, 54);
      subjectListVmProvider = new ViewModelFactory(singletonComponent, this, 55);
      supportViewModelProvider = new ViewModelFactory(singletonComponent, this, 56);
      userUpdateViewModelProvider = new ViewModelFactory(singletonComponent, this, 57);
      whatWeDoViewModelProvider = new ViewModelFactory(singletonComponent, this, 58);
      whoIsCelestialViewModelProvider = new ViewModelFactory(singletonComponent, this, 59);
      followListSelectViewModelProvider = new ViewModelFactory(singletonComponent, this, 60);
      // 61 is the highest index, which gives 62 factories, the same as the 62 puts in
      // getHiltViewModelMap.
      socialViewModelProvider = new ViewModelFactory(singletonComponent, this, 61);
    }

    /**
     * Each call builds a new RemoteRepository over the ApiService from the singleton component's
     * provider, so two calls give two repository objects.
     */
    public final RemoteRepository remoteRepository() {
      return new RemoteRepository((ApiService) singletonComponent.apiServiceProvider.get());
    }

    /**
     * No assisted view models are registered here, and the empty immutable map rejects any attempt
     * to add one.
     */
    @Override
    public final Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Maps each view model class name to its provider.
    @Override
    public final Map getHiltViewModelMap() {
      // 60 is the number of entries added below. When a view model is added or removed, change
      // this value with it.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(62);
      // Keys are fully qualified class names, one per provider field, added in the same order as
      // the constructor's indices.
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.AboutUsViewModel", aboutUsViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.ActivityViewModel", activityViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexPaywallViewModel", selnodexPaywallViewModelProvider);
      builder.put("com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel", addTorsaViaViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel", askRalterexViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel", astrologyListViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.astrologyVM.AstrologyPointCommentViewModel", astrologyPointCommentViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarViewModel", avatarViewModelProvider);
      // Both SelvitecViewModel classes get separate keys only because their package paths differ;
      // their simple names would collide.
      builder.put("com.ellano.app.presentation.viewModel.selvitec.SelvitecViewModel", selvitecViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel", biorhytmVmSelvitecViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM", garriLixBasicPlanetsVmProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog.BlogViewModel", blogViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListViewModel", calendarDetailListViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel", calendarViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium.CancelPremiumViewModel", cancelPremiumViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel", categoryViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.sollanexCard.CelestialViewModel", celestialViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.userVM.ChangeNotificationViewModel", changeNotificationViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.userVM.ChangePasswordVM", changePasswordVmProvider);
      builder.put("com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel", chatViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel", compatibilityViewModelProvider);
      builder.put("com.ellano.app.presentation.compose.ComposeNavigationViewModel", composeNavigationViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailViewModel", deeplinkContentDetailViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountViewModel", deleteAccountViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.deviceViewModel.DeviceRegisterViewModel", deviceRegisterViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel", discoveryViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel", facebookLoginViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqViewModel", faqViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowViewModel", evroVexShowViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.forgetPasswordVM.ForgetPasswordVM", forgetPasswordVmProvider);
      builder.put("com.ellano.app.presentation.viewModel.favVM.GetFavViewModel", getFavViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.userVM.GetUserViewModel", getUserViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel", googleLoginViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel", harmonyBetweenViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.HomeViewModel", homeViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends.InviteFriendViewModel", inviteFriendViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM", listQuestionVmProvider);
      builder.put("com.ellano.app.presentation.compose.ui.login.LoginViewModel", loginViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.userVM.LogoutViewModel", logoutViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.userVM.NotificationViewModel", notificationViewModelProvider);
      builder.put("com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingViewModel", onboardingViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.PlayerViewModel", playerViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.premium.onboarding.PremiumOnboardingViewModel", premiumOnboardingViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel", queryCityViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel", questionAnswerViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.report.RagViewModel", ragViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.forgetPasswordVM.RefreshPasswordVM", refreshPasswordVmProvider);
      builder.put("com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel", registerProfileViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.SelectDateAndHourFormatViewModel", selectDateAndHourFormatViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.splash.selectLanguage.SelectLanguageViewModel", selectLanguageViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.favVM.SetFavViewModel", setFavViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.SharedDataViewModel", sharedDataViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.socialVM.SocialDetailViewModel", socialDetailViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.SocialShareVM", socialShareVmProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.home.story.StoryViewModel", storyViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM", subjectListVmProvider);
      builder.put("com.ellano.app.presentation.viewModel.SupportViewModel", supportViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel", userUpdateViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.profil.whatWeDo.WhatWeDoViewModel", whatWeDoViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.sollanexCard.whoIsCelestial.WhoIsCelestialViewModel", whoIsCelestialViewModelProvider);
      builder.put("com.ellano.app.presentation.ui.bottomNav.social.FollowListSelectViewModel", followListSelectViewModelProvider);
      builder.put("com.ellano.app.presentation.viewModel.socialVM.SocialViewModel", socialViewModelProvider);
      // buildOrThrow throws IllegalArgumentException if two puts share a key, so a repeated class
      // name would fail every call; each call builds a new map, but all of them hold the same
      // provider instances created in the constructor.
      return builder.buildOrThrow();
    }
}
