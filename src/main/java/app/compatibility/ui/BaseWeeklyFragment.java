package app.compatibility.ui;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import app.ui.contract.ViewProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for CompatibilityWeeklyFragment, the weekly compatibility page of the "between you two" pager: fills its fields from the
 * fragment component once per instance; the page fills its views in bindData once the view
 * exists and reads its binding through viewProviderAs.
 */
public abstract class BaseWeeklyFragment<T extends ViewProvider> extends BaseCalendarFragment<ViewProvider> {
    public boolean injected = false;

    public abstract void bindData();

    @Override
    public void onViewReady() {
        bindData();
    }

    /** The page's binding as its own binding type. */
    @SuppressWarnings("unchecked")
    public <V extends ViewProvider> V viewProviderAs() {
        return (V) getBinding();
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            CompatibilityUiResultEntryPoint entryPoint = (CompatibilityUiResultEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            CompatibilityWeeklyFragment fragment = (CompatibilityWeeklyFragment) UnsafeCasts.unsafeCast(this);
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
