/*
 * Maps a fixed integer index to the construction of one view model. get() switches on
 * viewModelIndex and returns a new view model on every call, wiring it from two sources.
 * Per-view-model collaborators such as API clients, repositories and state objects are built on
 * the spot around viewModelComponent.remoteRepository(). Shared objects come from appComponent:
 * its provider fields supply the analytics tracker, coroutine scope holder, Google sign-in client,
 * music service connection, discovery state holder and paywall config, and its
 * applicationContextModule supplies the Application. Each instance serves exactly one index, so a
 * caller holds one factory per view model and calls get() whenever it needs a fresh one.
 */
package app.resources2;

import android.app.Application;


import app.analytics.AnalyticsTracker;
import app.analytics.CoroutineScopeHolder;
import app.api.SocialDetailRepository;
import app.astrology.AskRalterexRepository;
import app.garrilix.GarriLixRepository;
import app.selvitec.SelvitecRepository;
import app.category.CategoryRepository;
import app.city.CityRepository;
import app.config.DiscoveryStateHolder;
import app.config.PaywallConfig;
import javax.inject.Provider;
import app.discovery.BlogRepository;
import app.discovery.ContentRepository;
import app.fav.FavRepository;
import app.fav.SetFavRepository;
import app.feature.state.EmptyFeatureState;
import app.feature.state.FeatureDataState;
import app.feature.state.FeatureState;
import app.language.SelectLanguageRepository;
import app.password.ForgetPasswordRepository;
import app.password.RefreshPasswordRepository;
import app.playback.MusicServiceConnection;
import app.profile.CancelPremiumRepository;
import app.profile.DeleteAccountRepository;
import app.profile.FaqRepository;
import app.profile.SupportRepository;
import app.profile.WhatWeDoRepository;
import app.report.PackageRepository;
import app.state.LoadedState;
import app.state.StoryRepository;
import app.state2.ViewStateHolder;
import app.ui.state.ContentState;
import app.ui.state.ErrorState;
import app.auth.LogoutApiClient;
import app.user.AvatarRepository;
import app.user.ChangeNotificationStore;
import app.user.ChangePasswordRepository;
import app.user.GetUserRepository;
import app.user.NotificationRepository;
import app.user.UserProfileRepository;
import app.user.UserRepository;
import network.CalendarApiClient;
import network.ChatApiClient;
import network.InviteApiClient;
import network.CelestialRepository;
import network.DeviceApiClient;
import network.OnboardingApiClient;

import com.ellano.app.presentation.compose.ComposeNavigationViewModel;
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel;
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel;
import com.ellano.app.presentation.compose.ui.login.LoginViewModel;
import com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingViewModel;
import com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel;
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel;
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel;
import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListViewModel;
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel;
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel;
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowViewModel;
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog.BlogViewModel;
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.AboutUsViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.SelectDateAndHourFormatViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium.CancelPremiumViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends.InviteFriendViewModel;
import com.ellano.app.presentation.ui.bottomNav.profil.whatWeDo.WhatWeDoViewModel;
import com.ellano.app.presentation.ui.sollanexCard.CelestialViewModel;
import com.ellano.app.presentation.ui.sollanexCard.whoIsCelestial.WhoIsCelestialViewModel;
import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailViewModel;
import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexPaywallViewModel;
import com.ellano.app.presentation.ui.premium.onboarding.PremiumOnboardingViewModel;
import com.ellano.app.presentation.ui.report.RagViewModel;
import com.ellano.app.presentation.ui.splash.selectLanguage.SelectLanguageViewModel;
import com.ellano.app.presentation.viewModel.ActivityViewModel;
import com.ellano.app.presentation.viewModel.HomeViewModel;
import com.ellano.app.presentation.viewModel.PlayerViewModel;
import com.ellano.app.presentation.viewModel.SharedDataViewModel;
import com.ellano.app.presentation.viewModel.SocialShareVM;
import com.ellano.app.presentation.viewModel.SupportViewModel;
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel;
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyPointCommentViewModel;
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM;
import com.ellano.app.presentation.viewModel.selvitec.SelvitecViewModel;
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM;
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel;
import com.ellano.app.presentation.viewModel.deviceViewModel.DeviceRegisterViewModel;
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel;
import com.ellano.app.presentation.viewModel.favVM.GetFavViewModel;
import com.ellano.app.presentation.viewModel.favVM.SetFavViewModel;
import com.ellano.app.presentation.viewModel.forgetPasswordVM.ForgetPasswordVM;
import com.ellano.app.presentation.viewModel.forgetPasswordVM.RefreshPasswordVM;
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel;
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM;
import com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel;
import com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel;
import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel;
import com.ellano.app.presentation.viewModel.socialVM.SocialDetailViewModel;
import com.ellano.app.presentation.viewModel.userVM.ChangeNotificationViewModel;
import com.ellano.app.presentation.viewModel.userVM.ChangePasswordVM;
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel;
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel;
import com.ellano.app.presentation.viewModel.userVM.NotificationViewModel;
import com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.HashMap;

/**
 * Implements the raw javax.inject.Provider, so get() is typed as Object and hands back whatever
 * the selected case builds; the caller has to cast the result to the view model class belonging to
 * the index it chose.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Source of app-wide dependencies: the cases read its provider fields and pass its
     * applicationContextModule to
     * ApplicationContextModule_ProvideApplicationFactory.provideApplication to obtain the
     * Application.
     */
    public final SingletonComponentImpl appComponent;
    /**
     * Supplies remoteRepository(), which is called once for every repository or client a case
     * builds, so a case with two such wrappers calls it twice.
     */
    public final ViewModelFactoryComponent viewModelComponent;
    /**
     * Chooses which case of get() runs; meaningful values are 0 to 61, and because it is final, a
     * factory can never switch to building another view model.
     */
    public final int viewModelIndex;

    /**
     * Stores the three arguments without checking them, so a bad index only surfaces when get() is
     * called. Cases 0, 8, 12, 21, 42, 48 and 59 touch neither component, so for those indices
     * get() still succeeds even if a component is null; every other case dereferences one of them.
     */
    public ViewModelFactory(SingletonComponentImpl appComponent, ViewModelFactoryComponent viewModelComponent, int viewModelIndex) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.viewModelIndex = viewModelIndex;
    }

    // Creates the view model registered under the given index.
    @Override
    public final Object get() {
        // Every case either returns or throws, so no case falls through into the next; cases 6 and
        // 17 are braced so that each can declare its own local named model.
        switch (this.viewModelIndex) {
            case 0:
                // Built with no arguments: no remote repository, provider or Application is
                // needed.
                return new AboutUsViewModel();
            case 1:
                // Arguments are evaluated left to right, so the Application is obtained before
                // remoteRepository() is called and wrapped in a DevicePushApiClient.
                return new ActivityViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                        new app.auth.DevicePushApiClient(viewModelComponent.remoteRepository())
                );
            case 2:
                // The provider's result is held as Object and cast on the next line; if the
                // provider returned anything other than a CoroutineScopeHolder, the cast would
                // throw ClassCastException here rather than inside the view model.
                Object paywallScopeHolder = appComponent.coroutineScopeHolderProvider.get();
                return new SelnodexPaywallViewModel((CoroutineScopeHolder) paywallScopeHolder);
            case 3:
                // Same pairing as cases 20, 28 and 61: an app.api.ApiClient around a fresh
                // remoteRepository() result plus the shared AnalyticsTracker, fetched in that
                // order.
                return new AddTorsaViaViewModel(
                        new app.api.ApiClient(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 4:
                // Single-dependency pattern used by most cases: one repository wrapping one
                // remoteRepository() result.
                return new AskRalterexViewModel(
                        new AskRalterexRepository(viewModelComponent.remoteRepository())
                );
            case 5:
                // remoteRepository() is called twice, once for the FeatureState and once for the
                // PackageRepository, so the two wrappers are built independently.
                return new AstrologyListViewModel(
                        new FeatureState(viewModelComponent.remoteRepository()),
                        new PackageRepository(viewModelComponent.remoteRepository())
                );
            case 6: {
                // The dependencies are created, but the view model is built without them
                viewModelComponent.remoteRepository();
                new EmptyFeatureState();
                AstrologyPointCommentViewModel model = new AstrologyPointCommentViewModel();
                new HashMap<>();
                return model;
            }
            case 7:
                return new AvatarViewModel(
                        new AvatarRepository(viewModelComponent.remoteRepository())
                );
            case 8:
                // This SelvitecViewModel comes from the viewModel.selvitec package and takes no
                // arguments. Case 9 builds a different class with the same simple name.
                return new SelvitecViewModel();
            case 9:
                // Fully qualified to tell it apart from the imported SelvitecViewModel built in
                // case 8.
                return new com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel(
                        new SelvitecRepository(viewModelComponent.remoteRepository())
                );
            case 10:
                // GarriLixRepository is also built in case 31 for GetUserViewModel, but each case
                // creates its own instance.
                return new GarriLixBasicPlanetsVM(
                        new GarriLixRepository(viewModelComponent.remoteRepository())
                );
            case 11:
                // BlogRepository is also built in case 25 for DiscoveryViewModel; the two view
                // models never receive the same repository object from this factory.
                return new BlogViewModel(
                        new BlogRepository(viewModelComponent.remoteRepository())
                );
            case 12:
                // Takes no arguments, unlike CalendarViewModel in case 13, which gets an API
                // client and the discovery state holder.
                return new CalendarDetailListViewModel();
            case 13:
                // The DiscoveryStateHolder comes from the same provider that case 51 uses; whether
                // both view models see one shared holder depends on how that provider is scoped.
                return new CalendarViewModel(
                        new CalendarApiClient(viewModelComponent.remoteRepository()),
                        (DiscoveryStateHolder) appComponent.discoveryStateHolderProvider.get()
                );
            case 14:
                return new CancelPremiumViewModel(
                        new CancelPremiumRepository(viewModelComponent.remoteRepository())
                );
            case 15:
                return new CategoryViewModel(
                        new CategoryRepository(viewModelComponent.remoteRepository())
                );
            case 16:
                return new CelestialViewModel(
                        new CelestialRepository(viewModelComponent.remoteRepository())
                );
            case 17: {
                // The view model is built bare; its remote repository is handed on after
                // construction, as field injection does
                app.remote.RemoteRepository remoteRepository = viewModelComponent.remoteRepository();
                new ChangeNotificationStore();
                ChangeNotificationViewModel model = new ChangeNotificationViewModel();
                new HashMap<>();
                // setClient runs before the return, so the caller never receives a
                // ChangeNotificationViewModel whose client has not been set yet.
                model.setClient(remoteRepository);
                return model;
            }
            case 18:
                return new ChangePasswordVM(
                        new ChangePasswordRepository(viewModelComponent.remoteRepository())
                );
            case 19:
                // ChatApiClient wraps the remote repository; the chat view model takes no shared
                // providers.
                return new ChatViewModel(
                        new ChatApiClient(viewModelComponent.remoteRepository())
                );
            case 20:
                // Built from the same two dependency types as case 3, each obtained fresh for this
                // call.
                return new CompatibilityViewModel(
                        new app.api.ApiClient(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 21:
                return new ComposeNavigationViewModel();
            case 22:
                // ViewStateHolder receives the remote repository and is the only dependency of the
                // deep-link detail view model.
                return new DeeplinkContentDetailViewModel(
                        new ViewStateHolder(viewModelComponent.remoteRepository())
                );
            case 23:
                // Three dependencies, obtained in written order: remoteRepository() for the
                // repository, then the Google sign-in client, then the analytics tracker.
                return new DeleteAccountViewModel(
                        new DeleteAccountRepository(viewModelComponent.remoteRepository()),
                        (GoogleSignInClient) appComponent.googleSignInClientProvider.get(),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 24:
                return new DeviceRegisterViewModel(
                        new DeviceApiClient(viewModelComponent.remoteRepository())
                );
            case 25:
                // DiscoveryViewModel gets two separately built repositories, each with its own
                // remoteRepository() call, followed by the shared analytics tracker.
                return new DiscoveryViewModel(
                        new ContentRepository(viewModelComponent.remoteRepository()),
                        new BlogRepository(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 26:
                // Facebook and Google login (case 32) both wrap an ExternalLoginApiClient and take
                // the tracker; only the Google variant also needs the GoogleSignInClient.
                return new FacebookLoginViewModel(
                        new app.auth.ExternalLoginApiClient(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 27:
                return new FaqViewModel(
                        new FaqRepository(viewModelComponent.remoteRepository())
                );
            case 28:
                // Same two dependency types as cases 3 and 20, built fresh for this call.
                return new EvroVexShowViewModel(
                        new app.api.ApiClient(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 29:
                return new ForgetPasswordVM(
                        new ForgetPasswordRepository(viewModelComponent.remoteRepository())
                );
            case 30:
                return new GetFavViewModel(
                        new FavRepository(viewModelComponent.remoteRepository())
                );
            case 31:
                // Java evaluates these arguments left to right, so the providers and
                // remoteRepository() are called in the order written. GarriLixRepository gets
                // its own remoteRepository() call, separate from GetUserRepository's.
                return new GetUserViewModel(
                        new GetUserRepository(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(),
                        (CoroutineScopeHolder) appComponent.coroutineScopeHolderProvider.get(),
                        new GarriLixRepository(viewModelComponent.remoteRepository())
                );
            case 32:
                // Argument order differs from case 26: the GoogleSignInClient is fetched first,
                // then the login client and the tracker.
                return new GoogleLoginViewModel(
                        (GoogleSignInClient) appComponent.googleSignInClientProvider.get(),
                        new app.auth.ExternalLoginApiClient(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 33:
                // Same ApiClient type as cases 3, 20 and 28, but without the analytics tracker.
                return new HarmonyBetweenViewModel(
                        new app.api.ApiClient(viewModelComponent.remoteRepository())
                );
            case 34:
                // LoadedState wraps the remote repository for the home screen, alongside the
                // shared tracker.
                return new HomeViewModel(
                        new LoadedState(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 35:
                return new InviteFriendViewModel(
                        new InviteApiClient(viewModelComponent.remoteRepository())
                );
            case 36:
                // Takes an ErrorState built around the remote repository as its only dependency.
                return new ListQuestionVM(
                        new ErrorState(viewModelComponent.remoteRepository())
                );
            case 37:
                return new LoginViewModel(
                        new app.auth.LoginApiClient(viewModelComponent.remoteRepository())
                );
            case 38:
                // Uses the same GoogleSignInClient provider as cases 23 and 32, alongside a
                // LogoutApiClient.
                return new LogoutViewModel(
                        new LogoutApiClient(viewModelComponent.remoteRepository()),
                        (GoogleSignInClient) appComponent.googleSignInClientProvider.get()
                );
            case 39:
                return new NotificationViewModel(
                        new NotificationRepository(viewModelComponent.remoteRepository())
                );
            case 40:
                return new OnboardingViewModel(
                        new OnboardingApiClient(viewModelComponent.remoteRepository())
                );
            case 41:
                // Fetched as Object and cast on the next line; the same provider feeds
                // SharedDataViewModel in case 51.
                Object musicServiceConnection = appComponent.musicServiceConnectionProvider.get();
                return new PlayerViewModel(
                        (MusicServiceConnection) musicServiceConnection
                );
            case 42:
                return new PremiumOnboardingViewModel();
            case 43:
                return new QueryCityViewModel(
                        new CityRepository(viewModelComponent.remoteRepository())
                );
            case 44:
                // ContentState wraps the remote repository and is the question-answer view model's
                // only dependency.
                return new QuestionAnswerViewModel(
                        new ContentState(viewModelComponent.remoteRepository())
                );
            case 45:
                // PackageRepository is also used in case 5; each view model gets its own instance.
                return new RagViewModel(
                        new PackageRepository(viewModelComponent.remoteRepository())
                );
            case 46:
                return new RefreshPasswordVM(
                        new RefreshPasswordRepository(viewModelComponent.remoteRepository())
                );
            case 47:
                // UserProfileRepository is also used by UserUpdateViewModel in case 57, but only
                // this registration view model also receives the tracker.
                return new RegisterProfileViewModel(
                        new UserProfileRepository(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 48:
                return new SelectDateAndHourFormatViewModel();
            case 49:
                // Backed by a SelectLanguageRepository built around a fresh remoteRepository()
                // result.
                return new SelectLanguageViewModel(
                        new SelectLanguageRepository(viewModelComponent.remoteRepository())
                );
            case 50:
                // Like case 30, which reads favourites, this writes them through its own
                // repository, and it also takes the tracker.
                return new SetFavViewModel(
                        new SetFavRepository(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            case 51:
                // The view model with the most dependencies: one repository, then three shared
                // objects from appComponent providers, fetched in the order written.
                return new SharedDataViewModel(
                        new UserRepository(viewModelComponent.remoteRepository()),
                        (MusicServiceConnection) appComponent.musicServiceConnectionProvider.get(),
                        (DiscoveryStateHolder) appComponent.discoveryStateHolderProvider.get(),
                        (PaywallConfig) appComponent.paywallConfigProvider.get()
                );
            case 52:
                // The repository it creates is the one the view model sends its request through.
                return new SocialDetailViewModel(new SocialDetailRepository(viewModelComponent.remoteRepository()));
            case 53:
                // Needs only the Application, so it makes no remoteRepository() call.
                return new SocialShareVM(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                );
            case 54:
                return new StoryViewModel(
                        new StoryRepository(viewModelComponent.remoteRepository())
                );
            case 55:
                // FeatureDataState wraps the remote repository; case 6 instead creates an
                // EmptyFeatureState, which takes no argument.
                return new SubjectListVM(
                        new FeatureDataState(viewModelComponent.remoteRepository())
                );
            case 56:
                return new SupportViewModel(
                        new SupportRepository(viewModelComponent.remoteRepository())
                );
            case 57:
                // Gets a fresh UserProfileRepository of its own, separate from the one built for
                // case 47.
                return new UserUpdateViewModel(
                        new UserProfileRepository(viewModelComponent.remoteRepository())
                );
            case 58:
                return new WhatWeDoViewModel(
                        new WhatWeDoRepository(viewModelComponent.remoteRepository())
                );
            case 59:
                // Takes no arguments, whereas CelestialViewModel in case 16 needs a
                // CelestialRepository.
                return new WhoIsCelestialViewModel();
            case 60:
                // Referenced by its full name because this class is not among the imports.
                return new com.ellano.app.presentation.ui.bottomNav.social.FollowListSelectViewModel(
                        new app.api.ApiClient(viewModelComponent.remoteRepository())
                );
            case 61:
                // Also fully qualified, as it is not imported; it takes the same ApiClient and
                // tracker pair as case 3.
                return new com.ellano.app.presentation.viewModel.socialVM.SocialViewModel(
                        new app.api.ApiClient(viewModelComponent.remoteRepository()),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get()
                );
            default:
                // Reached only for an index outside 0 to 61; the AssertionError carries the bad
                // index as its message.
                throw new AssertionError(this.viewModelIndex);
        }

    }
}
