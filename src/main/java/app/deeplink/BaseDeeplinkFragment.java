/*
 * Attach-time injection for the deeplink content detail screen. injectIfNeeded resolves the
 * generated component as DeeplinkFragmentEntryPoint, reads it as ViewWithFragmentComponentImpl,
 * and copies four dependencies into the fragment.
 */
package app.deeplink;

import app.analytics.AnalyticsTracker;

import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;

import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.contract.ViewProvider;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;

/**
 * Hilt base for the deeplink content screen: HiltBaseFragment gives it the component-aware
 * context; this fills its injected fields from the deeplink entry point, at most once per
 * instance.
 */
public abstract class BaseDeeplinkFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    /**
     * Guard read only by this override; set before the lookups, so a failed lookup is not retried.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        DeeplinkFragmentEntryPoint entryPoint = (DeeplinkFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        // Requires this instance to be a DeeplinkContentDetailFragmentBinding at runtime;
        // otherwise this cast throws ClassCastException.
        DeeplinkContentDetailFragmentBinding injectedFragment = (DeeplinkContentDetailFragmentBinding) UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
        SingletonComponentImpl singletonComponent = viewWithFragmentComponentImpl.singletonComponent;
        // notificationManager and firebaseAnalytics come from singleton providers;
        // brazeEventManager and eventTracker from the activity component.
        injectedFragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
        injectedFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        app.resources2.ActivityComponent2 activityComponent2 = viewWithFragmentComponentImpl.activityComponent;
        injectedFragment.brazeEventManager = app.resources2.ActivityComponent2.provideActivityHelper(activityComponent2);
        injectedFragment.eventTracker = activityComponent2.provideAppEventsLogger();
    }
}
