/*
 * Wires Hilt injection into a fragment by hand and adds a few shared helpers. The context is
 * wrapped in a Hilt context wrapper, one FragmentComponentManager is created lazily, and on attach
 * the notification and analytics fields are filled from the generated component. Both onAttach
 * overloads run initContextWrapper and then injectIfNeeded, and a flag keeps injection to a single
 * pass. The class also logs a screen view on each resume, shows a back-warning dialog and routes
 * to paywalls through the shared view model.
 */
package app.hilt.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.BrazeManager
import app.analytics.FacebookEventLoggerHolder
import app.notification.NotificationPermissionManager
import app.resources2.ActivityComponent2
import app.resources2.StringIds
import app.resources2.ViewWithFragmentComponentImpl
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import app.ui.dialog.AppHelper
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

@AndroidEntryPoint
abstract class HiltBaseFragment : Fragment(), GeneratedComponentManagerHolder {

    /**
     * Built once from the base context; getContext hands out this wrapper so lookups resolve
     * through the fragment's component.
     */
    private var contextWrapper: ContextWrapper? = null
    private var contextInjected = false
    /**
     * Volatile so the double-checked locking in componentManager sees a fully built manager.
     */
    @Volatile private var componentManagerInstance: FragmentComponentManager? = null

    /**
     * Set in onAttach by casting the host; a host that is not a MainActivity throws
     * ClassCastException.
     */
    lateinit var mainActivity: MainActivity

    // Injected
    lateinit var notificationManager: NotificationPermissionManager
    lateinit var firebaseAnalytics: AnalyticsTracker
    lateinit var brazeEventManager: BrazeManager
    lateinit var eventTracker: FacebookEventLoggerHolder

    private val lock: Any = Any()
    private var componentInjected = false
    val analyticsEvents = AnalyticsEvents.Companion
    abstract val screenName: String
    val sharedDataViewModel: SharedDataViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        mainActivity = requireActivity() as MainActivity
        attachContext(context)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = this.contextWrapper
        // Attaching again with a wrapper built for a different activity fails this check, because
        // the injected objects belong to the first activity.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectIfNeeded()
    }

    /**
     * Hilt's factory wraps the default one so that activityViewModels can build injected view
     * models.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // Returns null before attach; after detach it still returns the earlier wrapper when
        // contextInjected is true.
        if (super.getContext() == null && !contextInjected) {
            return null
        } else {
            initContextWrapper()
            return contextWrapper
        }
    }

    final override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun showBackWarningDialog(action: () -> Unit) {
        // Shown in the parent fragment's child manager; requireParentFragment throws if this
        // fragment has no parent.
        MainWarningDialog.create(
            description = getString(StringIds.check_exit_title),
            btnPositiveText = getString(StringIds.check_exit_btn),
            positiveBtnListener = action
        ).show(requireParentFragment().childFragmentManager, "BackWarningDialog")
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        var topmost = super.onGetLayoutInflater(bundle)
        // Cloning the inflater with the wrapper gives inflated views the component-aware context.
        return topmost.cloneInContext(FragmentComponentManager.createContextWrapper(topmost, this))
    }

    override fun onResume() {
        super.onResume()
        // Logs screenName on every resume, including a return from the background; injection in
        // onAttach has already set firebaseAnalytics.
        firebaseAnalytics.logScreenView(screenName)
    }

    open fun injectIfNeeded() {
        // The flag is set before the work starts, so a nested or repeated call skips injection.
        if (!componentInjected) {
            componentInjected = true
            val target = UnsafeCasts.unsafeCast<HiltBaseFragment>(this)
            // Expects the generated component to be a ViewWithFragmentComponentImpl; any other
            // type throws ClassCastException.
            val fragmentComp = generatedComponent() as ViewWithFragmentComponentImpl
            val singletonComponent = fragmentComp.singletonComponent
            target.notificationManager = singletonComponent.notificationPermissionManagerProvider.get() as NotificationPermissionManager
            target.firebaseAnalytics = singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker
            val activity = fragmentComp.activityComponent
            target.brazeEventManager = ActivityComponent2.provideActivityHelper(activity)
            target.eventTracker = activity.provideAppEventsLogger()
        }
    }

    fun attachContext(context: Context) {
        // The framework's onAttach(Context) calls the onAttach(Activity) override above when an
        // activity hosts the fragment, so its check runs first and injectIfNeeded here then finds
        // the flag already set.
        super.onAttach(context)
        initContextWrapper()
        injectIfNeeded()
    }

    final override fun componentManager(): FragmentComponentManager {
        // Double-checked locking, so at most one manager is created even when threads race.
        if (componentManagerInstance == null) synchronized(lock) {
            if (componentManagerInstance == null) componentManagerInstance = FragmentComponentManager(this)
        }
        return componentManagerInstance!!
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // contextInjected stays false unless the fix is disabled for this context, which
            // controls whether getContext may return the wrapper after detach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun logPremiumScreenViewed(screen: String?, source: String) {
        sharedDataViewModel.logEvent("premium_screen_viewed", screen)

        // For "feature", a null screen falls back to the default paywall, and users on a plan
        // whose isMaxLevel is true get a null paywall name.
        if (source == "feature") {
            val navController = findNavController()
            val model = sharedDataViewModel
            val targetScreen = screen ?: sharedDataViewModel.getDefaultPaywall()
            val premiumCacheManager = model.premiumCacheManager
            val subscriptionPlan = premiumCacheManager.premiumInfo?.subscriptionPlan
            var result: String? = null
            // users already on the highest plan are sent on without a paywall
            if (subscriptionPlan == null || !subscriptionPlan.isMaxLevel()) {
                result = premiumCacheManager.getPaywallForScreen(targetScreen)
            }
            AppHelper.navigateToPaywall(navController, result)
        }

        else {
            val navController = findNavController()
            val premiumCacheManager = sharedDataViewModel.premiumCacheManager
            // For any other source, premium users get a null paywall name unless screen is
            // "cancelPremium".
            val result = if (premiumCacheManager.isPremium() && (screen != "cancelPremium")) null
            else premiumCacheManager.getPaywallForScreen(screen)
            AppHelper.navigateToPaywall(navController, result)
        }
    }
}
