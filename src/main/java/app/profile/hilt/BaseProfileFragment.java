package app.profile.hilt;

import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import com.ellano.app.presentation.ui.bottomNav.profil.ProfileFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ProfileFragment, generic over the binding type T. HiltBaseFragment gives it the
 * component-aware context; this injects the fragment's fields once on first attach.
 */
public abstract class BaseProfileFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before resolving. Both onAttach overloads may run, and the second
            // call must not inject again.
            injected = true;
            ProfileFragment_GeneratedInjector injector = ((ProfileFragment_GeneratedInjector)
                ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                    .generatedComponent());
            // This assumes the instance is a ProfileFragment. Any other subclass fails here with a
            // ClassCastException.
            ProfileFragment fragment = UnsafeCasts.<ProfileFragment>unsafeCast(this);
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // The notification manager and tracker come from the singleton component. The helper
            // and logger come from the activity component.
            fragment.notificationManager =
                (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
