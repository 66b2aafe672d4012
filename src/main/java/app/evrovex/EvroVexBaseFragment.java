/*
 * Injects four fields of the EvroVexShowFragment subclass from Hilt's generated components: two
 * come from singleton providers and two from the activity component. The subclass must be an
 * EvroVexShowFragment, because the cast to that type is checked when it is assigned.
 */
package app.evrovex;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import androidx.viewbinding.ViewBinding;

import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for EvroVexShowFragment: HiltBaseFragment gives it the component-aware context; this
 * injects the fragment's fields from the fragment component once.
 */
public abstract class EvroVexBaseFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {
    /**
     * Starts false for each fragment instance; once it is true, later calls leave the fields as
     * they are.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // Both onAttach overloads reach this point; the flag makes injection run only once.
        if (!injected) {
            injected = true;
            // The generated component is reached through the holder interface and then cast to the
            // entry point.
            EvroVexEntryPoint entryPoint = (EvroVexEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            EvroVexShowFragment fragment = UnsafeCasts.unsafeCast(this);
            // The concrete component implementation exposes its parent singleton and activity
            // components as fields.
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singleton = impl.singletonComponent;
            fragment.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            // The activity helper and the event logger are taken from the activity component, not
            // from the singleton one.
            ActivityComponent2 activityComponent = impl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
