/*
 * Fills SplashFragment's four injected fields the first time injectIfNeeded runs. The generated
 * component is cast to the entry point and then to ViewWithFragmentComponentImpl. The
 * notification-permission manager and analytics tracker come from the singleton component's
 * providers. The activity helper and app-events logger come from the activity component. The casts
 * throw ClassCastException when this fragment is not a SplashFragment or its component is of
 * another type.
 */
package app.splash;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import base.ViewBindingFragment;

import com.ellano.app.presentation.ui.splash.SplashFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import databinding.SplashBinding;

/**
 * Hilt base for SplashFragment: HiltBaseFragment gives it the component-aware context; this
 * injects the fragment's fields from the fragment component once.
 */
public abstract class SplashFragmentBase extends ViewBindingFragment<SplashBinding> {
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // Both onAttach overloads reach this point; the flag makes injection run only once.
        if (!injected) {
            // The flag is set before the lookups, so if one of them throws, the flag stays true
            // and injection is not retried.
            injected = true;
            SplashEntryPoint entryPoint = (SplashEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            SplashFragment fragment = UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singleton = impl.singletonComponent;
            fragment.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = impl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
