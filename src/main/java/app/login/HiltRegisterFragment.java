package app.login;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;

import com.ellano.app.presentation.compose.ui.login.RegisterFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RegisterFragment: HiltBaseFragment gives it the component-aware context; this
 * injects the fragment's fields from the fragment component once.
 */
public abstract class HiltRegisterFragment extends LoginBaseFragment {
    public boolean injected = false;

    // Field injection from the fragment's Hilt component, done once.
    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so the two onAttach overloads or a repeated attach never
            // inject twice.
            this.injected = true;
            // The generated component must be a ViewWithFragmentComponentImpl; two fields come from the
            // singleton component's providers and two from the activity component.
            RegisterFragmentComponent registerFragmentComponent = (RegisterFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            RegisterFragment registerFragment = (RegisterFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl fragmentComponentImpl = (ViewWithFragmentComponentImpl) registerFragmentComponent;
            SingletonComponentImpl singletonComponentImpl = fragmentComponentImpl.singletonComponent;
            registerFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            registerFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent2 = fragmentComponentImpl.activityComponent;
            registerFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent2);
            registerFragment.eventTracker = activityComponent2.provideAppEventsLogger();
        }
    }
}
