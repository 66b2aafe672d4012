package discoverybase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics.AnalyticsTracker
import app.discovery.ui.DiscoveryUiEntryPoint
import app.hilt.ui.BaseCalendarFragment
import app.notification.NotificationPermissionManager
import app.resources2.ActivityComponent2
import app.resources2.ViewWithFragmentComponentImpl
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content.DiscoveryContentPlayerFragment
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of the content player: the screen inflates its binding and fills it once the view
 * exists. The fragment's fields are injected from the fragment component once.
 */
abstract class BaseDiscoveryPlayerFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {
    private var injected = false

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setUpContent()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent)

    override fun onViewReady() = setUpContent()

    fun sharedViewModel(): SharedDataViewModel = sharedDataViewModel

    override fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val entryPoint = (UnsafeCasts.unsafeCast<Any>(this) as GeneratedComponentManagerHolder).generatedComponent() as DiscoveryUiEntryPoint
            val fragment = UnsafeCasts.unsafeCast<DiscoveryContentPlayerFragment>(this)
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
