package app.wellbeing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.hilt.ui.BaseCalendarFragment
import app.notification.NotificationPermissionManager
import app.resources2.ActivityComponent2
import app.resources2.ViewWithFragmentComponentImpl
import app.ui.contract.ViewProvider
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing.WellbeingDetailFragment
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of the wellbeing detail: the screen builds its binding from its layout and binds the
 * content once the view exists. The fragment's fields are injected from the fragment component once.
 */
abstract class BaseBindingFragment<VB : ViewProvider> : BaseCalendarFragment<VB>() {
    private var injected = false

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider

    abstract fun bindContent()

    /** The screen's inflateBinding builds the binding of this screen's type. */
    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent) as VB

    override fun onViewReady() = bindContent()

    fun popBackStack() {
        findNavController().popBackStack()
    }

    override fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val entryPoint = (UnsafeCasts.unsafeCast<Any>(this) as GeneratedComponentManagerHolder).generatedComponent() as WellbeingEntryPoint
            val fragment = UnsafeCasts.unsafeCast<WellbeingDetailFragment>(this)
            val component = entryPoint as ViewWithFragmentComponentImpl
            val singletonComponent = component.singletonComponent
            fragment.notificationManager = singletonComponent.notificationPermissionManagerProvider.get() as NotificationPermissionManager
            fragment.firebaseAnalytics = singletonComponent.analyticsTrackerProvider.get() as AnalyticsTracker
            val activityComponent = component.activityComponent
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent)
            fragment.eventTracker = activityComponent.provideAppEventsLogger()
        }
    }
}
