/*
 * Fills the notification request fragment's four injected fields by hand from Hilt components. The
 * fragment casts itself to a component holder and takes the generated component as its entry
 * point. It then reads the permission manager and analytics tracker from the singleton component,
 * and the activity helper and event logger from the activity component. These fields are only set
 * once injectIfNeeded has run.
 */
package app.notification;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import com.ellano.app.databinding.FragmentNotificationRequestBinding;
import com.ellano.app.presentation.ui.notification.NotificationRequestFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for NotificationRequestFragment: HiltBaseFragment gives it the component-aware context;
 * this injects the fragment's fields from the fragment component once.
 */
public abstract class NotificationRequestFragmentBase extends BaseCalendarFragment<FragmentNotificationRequestBinding> {
    /**
     * Starts false and is set to true on the first injection.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // Both onAttach overloads reach this point; the flag makes injection run only once.
        if (!injected) {
            // The flag is set before any cast or lookup, so if one of them throws, a later call
            // does not try again.
            injected = true;
            NotificationEntryPoint entryPoint = (NotificationEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            NotificationRequestFragment fragment = UnsafeCasts.unsafeCast(this);
            // The entry point must be this concrete component; any other type throws
            // ClassCastException here.
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singleton = impl.singletonComponent;
            fragment.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            // The last two fields come from the activity component rather than the singleton one.
            ActivityComponent2 activityComponent = impl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
