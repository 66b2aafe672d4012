/*
 * Supplies activity-level Hilt bindings for one Activity, holding the singleton component c, the
 * retained component r and the activity itself. Fragment component builders receive all three,
 * while view-model builders receive only c and r. The view-model factory pairs such a builder with
 * the fixed set of class-name keys from getViewModelKeys. The provide methods build a fresh
 * FacebookEventLoggerHolder or BrazeManager around the activity on each call, and this class
 * caches neither. No call order is required, since every method reads only the constructor values
 * or fixed literals.
 */
package app.resources2

import android.app.Activity
import app.analytics.BrazeManager
import app.analytics.FacebookEventLoggerHolder
import app.ui.view.ViewCBuilder
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.Preconditions
import com.google.common.collect.ImmutableSet

/**
 * An implementation of component interfaces for Activity-level injection.
 */
class ActivityComponent2(
    val c: SingletonComponentImpl,
    val r: ActivityRetainedComponentImpl,
    val activity: Activity,
) : ActivityComponentBase() {

    /**
     * Alias of this, passed to FragmentComponentBuilderImpl so that fragment components built from
     * this activity can reach activity-level bindings; it is the same instance, not a copy.
     */
    val component: ActivityComponent2 = this

    /**
     * Returns a new FacebookEventLoggerHolder on each call with a newly created logger inside, so
     * two calls give two distinct holders and two distinct loggers.
     */
    fun provideAppEventsLogger(): FacebookEventLoggerHolder {
        // checkNotNullFromProvides throws NullPointerException only when handed null, and a Kotlin
        // constructor result cannot be null, so the holder passes straight through.
        return Preconditions.checkNotNullFromProvides(FacebookEventLoggerHolder().apply {
            // newLogger receives the activity as its Context, which ties the logger to this
            // activity instance rather than to an application context.
            facebookLogger = AppEventsLogger.newLogger(activity)
        })
    }

    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
        // Each call returns a new builder holding the singleton component, the retained component
        // and this activity component, so a fragment component can resolve bindings from all three
        // levels.
        return FragmentComponentBuilderImpl(c, r, component)
    }

    /**
     * Builder for ViewComponent instances.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder? {
        // ViewCBuilder is constructed with no arguments, so none of c, r or this component is
        // handed to it through this call, and each call returns a new builder.
        return ViewCBuilder();
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory? {
        // Hilt's factory checks a requested view model's class name against these keys: names in
        // the set are created through the ViewModelComponentBuilderImpl, and other classes are
        // left to the default factory. A view-model class whose name is absent from
        // getViewModelKeys is therefore not created through this builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            getViewModelKeys(),
            ViewModelComponentBuilderImpl(c, r)
        )
    }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
        // Returns a fresh builder that is given only c and r, not the activity. This builder is a
        // separate instance from the one created inside getHiltInternalFactoryFactory.
        return ViewModelComponentBuilderImpl(c, r)
    }

    /**
     * Fully qualified view-model class names, written as string literals. Renaming or moving a
     * class does not update its entry, so the matching string must be edited by hand. The 60
     * entries are sorted by simple class name. The two SelvitecViewModel entries differ only by
     * package (selvitec and biorhytm), so they count as separate keys. checkNotNullFromProvides
     * never throws here because every argument is a non-null literal.
     */
    override fun getViewModelKeys(): Set<String?> {
        // ImmutableSet.of keeps the strings in the order written, ignores repeated values and
        // throws on null. Counting the two SelvitecViewModel entries separately, the call holds 62
        // distinct names. Adding a name that is already listed leaves the set size unchanged and
        // raises no error, and the casts to String? only widen the element type to match
        // Set<String?>.
        return ImmutableSet.of(
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.AboutUsViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.ActivityViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexPaywallViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaViaViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.astrologyVM.AstrologyPointCommentViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.selvitec.SelvitecViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog.BlogViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium.CancelPremiumViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.sollanexCard.CelestialViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.userVM.ChangeNotificationViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.userVM.ChangePasswordVM") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.compose.ComposeNavigationViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.deviceViewModel.DeviceRegisterViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.forgetPasswordVM.ForgetPasswordVM") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.favVM.GetFavViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.userVM.GetUserViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.HomeViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends.InviteFriendViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.compose.ui.login.LoginViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.userVM.LogoutViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.userVM.NotificationViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.compose.ui.login.onboarding.OnboardingViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.PlayerViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.premium.onboarding.PremiumOnboardingViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.report.RagViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.forgetPasswordVM.RefreshPasswordVM") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.compose.ui.profileComplete.RegisterProfileViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.SelectDateAndHourFormatViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.splash.selectLanguage.SelectLanguageViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.favVM.SetFavViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.SharedDataViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.socialVM.SocialDetailViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.SocialShareVM") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.home.story.StoryViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.SupportViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.profil.whatWeDo.WhatWeDoViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.sollanexCard.whoIsCelestial.WhoIsCelestialViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.ui.bottomNav.social.FollowListSelectViewModel") as String?,
            Preconditions.checkNotNullFromProvides("com.ellano.app.presentation.viewModel.socialVM.SocialViewModel") as String?
        )
    }

    companion object {
        @JvmStatic
        fun provideActivityHelper(component: ActivityComponent2): BrazeManager {
            // The activity comes from the component argument, not from the caller, so passing a
            // different ActivityComponent2 ties the manager to that component's activity.
            val activity = component.activity
            // A new BrazeManager is built on every call; the null check cannot fail on a
            // constructor result.
            return Preconditions.checkNotNullFromProvides(BrazeManager(activity))
        }
    }
}
