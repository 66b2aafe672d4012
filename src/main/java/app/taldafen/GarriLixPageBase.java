package app.taldafen;

import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for GarriLixFragment, the birth chart page of the "for them" pager: fills its fields
 * from the fragment component once per instance; the page sets its views up in setupContent once
 * the view exists.
 */
public abstract class GarriLixPageBase<T extends ViewBinding> extends BaseCalendarFragment<T> {
    public boolean injected = false;

    public abstract void setupContent();

    /** The name the page is logged under. */
    public abstract String getCurrentScreenName();

    @Override
    public void onViewReady() {
        setupContent();
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            Selvitec2DetailEntryPoint entryPoint = (Selvitec2DetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            GarriLixFragment fragment = (GarriLixFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponentImpl = viewWithFragmentComponentImpl.singletonComponent;
            fragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = viewWithFragmentComponentImpl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
