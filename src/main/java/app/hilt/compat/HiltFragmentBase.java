/*
 * Fills the four dependency fields of HarmonyDetailFragment on the first injectIfNeeded call. The
 * fragment's generated component is cast to the entry point and then to
 * ViewWithFragmentComponentImpl, whose singleton and activity components supply the values.
 */
package app.hilt.compat;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyDetailFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for HarmonyDetailFragment: HiltBaseFragment gives it the component-aware context; this
 * fills the HarmonyDetailFragment fields from the fragment component once per instance.
 */
public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseCalendarFragment<T> {
    /**
     * Set on the first injectIfNeeded call and never cleared here, so later calls do nothing.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            // Set before any lookup, so a failure further down is not retried on the next call.
            this.injected = true;
            HarmonyDetailEntryPoint harmonyDetailEntryPoint = (HarmonyDetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // Only valid when this instance is a HarmonyDetailFragment; any other subclass fails
            // this cast with a ClassCastException.
            HarmonyDetailFragment harmonyDetailFragment = (HarmonyDetailFragment) UnsafeCasts.unsafeCast(this);
            // The entry point must be the concrete generated component, whose fields link to its
            // parent components.
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) harmonyDetailEntryPoint;
            SingletonComponentImpl singletonComponentImpl = viewWithFragmentComponentImpl.singletonComponent;
            // Each field is filled by calling get on the matching provider at injection time.
            harmonyDetailFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            harmonyDetailFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = viewWithFragmentComponentImpl.activityComponent;
            // Two fields come from the singleton component and two from the activity component.
            harmonyDetailFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            harmonyDetailFragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
