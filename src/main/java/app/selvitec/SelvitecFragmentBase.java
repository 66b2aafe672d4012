package app.selvitec;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import androidx.viewbinding.ViewBinding;

import com.ellano.app.presentation.ui.selvitec.SelvitecFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the selvitec fragment: HiltBaseFragment gives it the component-aware context; this
 * injects the fragment's fields from the fragment component once.
 */
public abstract class SelvitecFragmentBase<T extends ViewBinding> extends BaseCalendarFragment<T> {

    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // The flag is set before any lookup, so both onAttach overloads together inject only once.
        if (!this.injected) {
            this.injected = true;
            SelvitecFragmentEntryPoint entryPoint = (SelvitecFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            SelvitecFragmentBinding fragment = UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // The tracker and permission manager come from the singleton component. The activity
            // helper and logger come from the activity component.
            fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
