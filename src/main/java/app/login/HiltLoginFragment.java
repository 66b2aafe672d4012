/*
 * Fills LoginFragment's injected fields from Hilt components the first time injectIfNeeded runs.
 * The fragment's generated component is reached through GeneratedComponentManagerHolder and
 * treated as the concrete fragment component. Its singleton part supplies two provider-backed
 * fields, and its activity part builds the other two.
 */
package app.login;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import com.ellano.app.presentation.compose.ui.login.LoginFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LoginFragment: HiltBaseFragment gives it the component-aware context; this
 * injects the fragment's fields from the fragment component once.
 */
public abstract class HiltLoginFragment extends LoginBaseFragment {
    public boolean injected = false;

    // Field injection from the fragment's Hilt component, done once.
    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before any lookup, so a repeat or re-entrant call returns at once,
            // and a lookup that throws is not retried.
            this.injected = true;
            LoginFragmentComponent loginFragmentComponent = (LoginFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            LoginFragment loginFragment = (LoginFragment) UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException unless the generated component is this concrete
            // implementation.
            ViewWithFragmentComponentImpl fragmentComponentImpl = (ViewWithFragmentComponentImpl) loginFragmentComponent;
            SingletonComponentImpl singletonComponentImpl = fragmentComponentImpl.singletonComponent;
            loginFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            loginFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent2 = fragmentComponentImpl.activityComponent;
            // Unlike the two fields above, these are built through the activity component rather
            // than read from singleton providers.
            loginFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent2);
            loginFragment.eventTracker = activityComponent2.provideAppEventsLogger();
        }
    }
}
