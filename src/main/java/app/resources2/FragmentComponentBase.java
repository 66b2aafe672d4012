/*
 * Combines, in one abstract class with no members of its own, the entry point interfaces of the
 * fragment-level component, plus Hilt's FragmentComponent, its fragment view model factory entry
 * point, its view-with-fragment builder entry point and GeneratedComponent. Hilt's EntryPoints.get
 * obtains an entry point by casting the component object to the requested interface, so an
 * interface is reachable from fragment code only when it appears in this list.
 * ViewWithFragmentComponentImpl extends this class and supplies getHiltInternalFactoryFactory and
 * viewWithFragmentComponentBuilder; any abstract method another listed interface declares must
 * also be implemented there, or that subclass will not compile.
 */
package app.resources2;

import app.account.AccountSettingFragmentEntryPoint;
import app.addpeople.AddAppUserEntryPoint;
import app.addpeople.AddPublicFigureEntryPoint;
import app.teldetra.callbacks.TeldetraCallbackEntryPoint;
import app.teldetra.callbacks.TeldetraCallbackListEntryPoint;
import app.teldetra.hilt.RalterexFragmentEntryPoint;
import app.teldetra.hilt.SelectRalterexFragmentEntryPoint;
import app.teldetra.hilt.SelectTeldetraDetailFragmentEntryPoint;
import app.astrology.purchase.AstrologyPurchaseEntryPoint;
import app.astrology.purchase.AstrologyPurchaseFragmentEntryPoint;
import app.astrology.purchase.AstrologyPurchaseItemEntryPoint;
import app.astrology.purchase.AstrologyPurchaseListEntryPoint;
import app.astrology.purchase.AstrologyPurchasePageEntryPoint;
import app.astrology.purchase.AstrologyPurchaseSummaryEntryPoint;
import app.auth.ui.ForgotPasswordEntryPoint;
import app.auth.ui.ResetPasswordEntryPoint;
import app.avatar.AvatarFragmentEntryPoint;
import app.selvitec.SelvitecFragmentEntryPoint;
import app.taldafen.Selvitec2DetailEntryPoint;
import app.taldafen.Selvitec2EntryPoint;
import app.taldafen.Selvitec2ListEntryPoint;
import app.taldafen.Selvitec2ResultEntryPoint;
import app.garrilix.GarriLixEntryPoint;
import app.garrilix.ui.AspectListFragmentEntryPoint;
import app.garrilix.ui.PlanetFragmentEntryPoint;
import app.garrilix.ui.IdentityFragmentEntryPoint;
import app.garrilix.ui.HouseFragmentEntryPoint;
import app.blog.load.BlogLoadEntryPoint;
import app.blog.load.BlogLoadListEntryPoint;
import app.calendar.CalendarFragmentEntryPoint;
import app.calendar.dayPager.CalendarDetailListEntryPoint;
import app.sollanex.SollanexDetailEntryPoint;
import app.sollanex.SollanexEntryPoint;
import app.sollanex.SollanexListEntryPoint;
import app.sollanex.adapters.SollanexAdapterEntryPoint;
import app.celestial.hilt.CelestialMeteorSplashFragmentEntryPoint;
import app.celestial.hilt.SplashCelestialFragmentEntryPoint;
import app.chat.hilt.ChatFragmentEntryPoint;
import app.chat.viewmodel.ChatInfoEntryPoint;
import app.chat.viewmodel.ChatOnboardingEntryPoint;
import app.compatibility.CompatibilityEntryPoint;
import app.compatibility.CompatibilityResultEntryPoint;
import app.compatibility.ui.CompatibilityUiEntryPoint;
import app.compatibility.ui.CompatibilityUiResultEntryPoint;
import app.compatibility2.Compatibility2EntryPoint;
import app.deeplink.DeeplinkFragmentEntryPoint;
import app.deleteaccount.lambda.DeleteAccountFragmentEntryPoint;
import app.di.fragment.BiorythmInfoDetailEntryPoint;
import app.di.fragment.InfoDetailEntryPoint;
import app.discovery.DiscoveryEntryPoint;
import app.discovery.ui.DiscoveryUiEntryPoint;
import app.discovery.ui.DiscoveryUiListEntryPoint;
import app.discovery2.DiscoveryContentListFragmentEntryPoint;
import app.evrovex.EvroVexEntryPoint;
import app.follow.FollowEntryPoint;
import app.hilt.compat.HarmonyDetailEntryPoint;
import app.hilt.ui.ProfileCompleteFragmentEntryPoint;
import app.hilt.ui.WebViewFragmentEntryPoint;
import app.torsavia.TorsaViaEntryPoint;
import app.obdemex.CancelPremiumEntryPoint;
import app.home.handlers.HomeHandlersEntryPoint;
import app.invite.referral.ReferralFragmentEntryPoint;
import app.login.LoginFragmentComponent;
import app.login.RegisterFragmentComponent;
import app.notification.NotificationEntryPoint;
import app.notifications.NotificationsFragmentEntryPoint;
import app.paywall.lifecycle.PaywallEntryPoint;
import app.premium.hilt.PremiumDetailEntryPoint;
import app.premium.hilt.PremiumEntryPoint;
import app.premium.welcome.PremiumWelcomeEntryPoint;
import app.presentation.transit.TransitContentDetailEntryPoint;
import app.presentation.transit.TransitPremiumDetailEntryPoint;
import app.profile.complete.ProfileCompleteEntryPoint;
import app.profile.complete.ProfileCompleteStepEntryPoint;
import app.profile.ProfileUpdateFragmentEntryPoint;
import app.profile.hilt.ProfileFragmentEntryPoint;
import app.redeem.RedeemEntryPoint;
import app.settings.NotificationsEntryPoint;
import app.splash.SplashEntryPoint;
import app.subscription.hilt.SubscriptionEntryPoint;
import app.ui.citysearch.CitySearchDetailEntryPoint;
import app.ui.citysearch.CitySearchEntryPoint;
import app.ui.citysearch.CitySearchListEntryPoint;
import app.ui.citysearch.CitySearchMapEntryPoint;
import app.ui.citysearch.CitySearchResultEntryPoint;
import app.ui.citysearch.CitySearchSelectEntryPoint;
import app.ui.changepassword.ChangePasswordEntryPoint;
import app.ui.deferred.DeferredDetailEntryPoint;
import app.ui.deferred.DeferredEntryPoint;
import app.ui.deferred.DeferredListEntryPoint;
import app.ui.events.UiEventsEntryPoint;
import app.ui.extra.ExtraEntryPoint;
import app.ui.flow.FlowEntryPoint;
import app.ui.forYou.ForYouEntryPoint;
import app.ui.misc.ExtraTwoEntryPoint;
import app.ui.ragreport.RagReportEntryPoint;
import app.ui.rating.RatingEntryPoint;
import app.ui.rektifikasyon.RektifikasiEntryPoint;
import app.ui.rektifikasyon.RektifikasiFragmentEntryPoint;
import app.ui.rektifikasyon.RektifikasiHistoryEntryPoint;
import app.ui.rektifikasyon.RektifikasiItemEntryPoint;
import app.ui.report.ReportEntryPoint;
import app.ui.report.ReportFragmentEntryPoint;
import app.ui.reportDetail.ReportDetailEntryPoint;
import app.ui.reportDetail.ReportDetailFragmentEntryPoint;
import app.ui.settings.SettingsDetailEntryPoint;
import app.ui.settings.SettingsEntryPoint;
import app.ui.settings.SettingsListEntryPoint;
import app.ui.widgets.WidgetEntryPoint;
import app.ui.youtwo.YouTwoEntryPoint;
import app.wellbeing.WellbeingEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import help.AboutUsEntryPoint;
import help.FaqEntryPoint;
import help.SupportEntryPoint;
import onboarding.OnboardingEntryPoint;
import subscription.SubscriptionFragmentEntryPoint;

/**
 * Some interfaces carry full package names. app.account.ProfileFragmentEntryPoint must stay
 * qualified because the simple name ProfileFragmentEntryPoint already refers to the imported
 * app.profile.hilt interface, which is also listed; the askastrolog and questions interfaces are
 * not imported, so dropping their prefix breaks compilation. A method declared with one signature
 * by several listed interfaces needs only one implementation, but incompatible return types for it
 * stop the class compiling. When adding an entry point, import or qualify it and list it once,
 * since Java rejects a repeated superinterface.
 */
public abstract class FragmentComponentBase implements TorsaViaEntryPoint,
    ChatInfoEntryPoint,
    ChatOnboardingEntryPoint,
    ChatFragmentEntryPoint,
    app.auth.ui.ForgotPasswordEntryPoint,
    ResetPasswordEntryPoint,
    LoginFragmentComponent,
    RegisterFragmentComponent,
    OnboardingEntryPoint,
    app.profile.complete.ProfileCompleteEntryPoint,
    app.profile.complete.ProfileCompleteStepEntryPoint,
    ProfileCompleteFragmentEntryPoint,
    WebViewFragmentEntryPoint,
    CitySearchEntryPoint,
    CitySearchResultEntryPoint,
    CitySearchListEntryPoint,
    CitySearchDetailEntryPoint,
    CitySearchMapEntryPoint,
    CitySearchSelectEntryPoint,
    SelvitecFragmentEntryPoint,
    GarriLixEntryPoint,
    SubscriptionEntryPoint,
    AspectListFragmentEntryPoint,
    HouseFragmentEntryPoint,
    IdentityFragmentEntryPoint,
    PlanetFragmentEntryPoint,
    NotificationsEntryPoint,
    NotificationsFragmentEntryPoint,
    RalterexFragmentEntryPoint,
    SelectRalterexFragmentEntryPoint,
    SelectTeldetraDetailFragmentEntryPoint,
    TeldetraCallbackEntryPoint,
    TeldetraCallbackListEntryPoint,
    CalendarFragmentEntryPoint,
    CalendarDetailListEntryPoint,
    CompatibilityEntryPoint,
    CompatibilityResultEntryPoint,
    AddAppUserEntryPoint,
    AddPublicFigureEntryPoint,
    HarmonyDetailEntryPoint,
    DeferredEntryPoint,
    DeferredListEntryPoint,
    DeferredDetailEntryPoint,
    ForYouEntryPoint,
    Selvitec2EntryPoint,
    Selvitec2DetailEntryPoint,
    Selvitec2ListEntryPoint,
    Selvitec2ResultEntryPoint,
    YouTwoEntryPoint,
    CompatibilityUiEntryPoint,
    CompatibilityUiResultEntryPoint,
    FollowEntryPoint,
    Compatibility2EntryPoint,
    DiscoveryEntryPoint,
    DiscoveryContentListFragmentEntryPoint,
    BlogLoadEntryPoint,
    BlogLoadListEntryPoint,
    DiscoveryUiEntryPoint,
    DiscoveryUiListEntryPoint,
    WellbeingEntryPoint,
    EvroVexEntryPoint,
    HomeHandlersEntryPoint,
    SettingsEntryPoint,
    SettingsDetailEntryPoint,
    SettingsListEntryPoint,
    UiEventsEntryPoint,
    TransitContentDetailEntryPoint,
    TransitPremiumDetailEntryPoint,
    ProfileFragmentEntryPoint,
    AboutUsEntryPoint,
    FaqEntryPoint,
    SupportEntryPoint,
    AccountSettingFragmentEntryPoint,
    app.account.ProfileFragmentEntryPoint,
    AvatarFragmentEntryPoint,
    CancelPremiumEntryPoint,
    ChangePasswordEntryPoint,
    DeleteAccountFragmentEntryPoint,
    FlowEntryPoint,
    ReferralFragmentEntryPoint,
    ExtraEntryPoint,
    ProfileUpdateFragmentEntryPoint,
    RedeemEntryPoint,
    SubscriptionFragmentEntryPoint,
    RatingEntryPoint,
    SollanexEntryPoint,
    SollanexDetailEntryPoint,
    SollanexListEntryPoint,
    CelestialMeteorSplashFragmentEntryPoint,
    SplashCelestialFragmentEntryPoint,
    SollanexAdapterEntryPoint,
    WidgetEntryPoint,
    DeeplinkFragmentEntryPoint,
    BiorythmInfoDetailEntryPoint,
    InfoDetailEntryPoint,
    NotificationEntryPoint,
    PaywallEntryPoint,
    PremiumWelcomeEntryPoint,
    PremiumEntryPoint,
    PremiumDetailEntryPoint,
    AstrologyPurchaseEntryPoint,
    AstrologyPurchaseFragmentEntryPoint,
    AstrologyPurchaseItemEntryPoint,
    AstrologyPurchaseListEntryPoint,
    AstrologyPurchasePageEntryPoint,
    AstrologyPurchaseSummaryEntryPoint,
    RektifikasiEntryPoint,
    RektifikasiFragmentEntryPoint,
    RektifikasiHistoryEntryPoint,
    RektifikasiItemEntryPoint,
    ReportEntryPoint,
    ReportFragmentEntryPoint,
    RagReportEntryPoint,
    ReportDetailEntryPoint,
    ReportDetailFragmentEntryPoint,
    SplashEntryPoint,
    askastrolog.AskSuccessEntryPoint, askastrolog.AskUnsuccessEntryPoint, app.astrology.purchase.AskNatalEntryPoint, questions.AnswerEntryPoint,
    app.profile.hilt.ProfileFragment_GeneratedInjector,
    ExtraTwoEntryPoint,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    GeneratedComponent
{
}
