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
 * Hilt base for SelvitecFragment, the biorhythm page of the "for them" pager: fills its fields
 * from the fragment component once per instance; the page starts its load and observers in
 * setupObservers once the view exists.
 */
public abstract class SelvitecPageBase<T extends ViewBinding> extends BaseCalendarFragment<T> {
    public boolean injected = false;

    public abstract void setupObservers();

    @Override
    public void onViewReady() {
        setupObservers();
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            Selvitec2EntryPoint entryPoint = (Selvitec2EntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            SelvitecFragment fragment = (SelvitecFragment) UnsafeCasts.unsafeCast(this);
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
