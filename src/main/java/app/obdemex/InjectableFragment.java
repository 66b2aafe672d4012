/*
 * Performs field injection for CancelPremiumFragment, at most once per instance. When
 * injectIfNeeded is called, it takes the fragment's component, treats it as the concrete
 * view-with-fragment component, and reads the singleton and activity components from it. Those
 * supply the notification manager, analytics tracker, activity helper and event logger. The
 * instance must really be a CancelPremiumFragment whose component is a
 * ViewWithFragmentComponentImpl, or the casts fail at run time.
 */
package app.obdemex;

import app.analytics.AnalyticsTracker;

import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import app.notification.NotificationPermissionManager;

import app.hilt.ui.BaseCalendarFragment;

import app.ui.contract.ViewProvider;

import com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium.CancelPremiumFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt fragment base of CancelPremiumFragment: HiltBaseFragment hands out the component-aware
 * context; this injects the fragment's fields once.
 */
public abstract class InjectableFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    public boolean injected = false;

    @Override // app.hilt.ui.BaseCalendarFragment
    public final void injectIfNeeded() {
        // The flag is set before injection begins, so later calls skip it even if this one throws
        // partway.
        if (!this.injected) {
            this.injected = true;
            CancelPremiumEntryPoint cancelPremiumEntryPoint = (CancelPremiumEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            CancelPremiumFragment cancelPremiumFragment = (CancelPremiumFragment) UnsafeCasts.unsafeCast(this);
            // The cast to the concrete component class gives direct access to its parent singleton
            // and activity components.
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) cancelPremiumEntryPoint;
            SingletonComponentImpl singletonComponentImpl = viewWithFragmentComponentImpl.singletonComponent;
            // The notification manager and analytics tracker both come from providers on the
            // singleton component.
            cancelPremiumFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            cancelPremiumFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent2 = viewWithFragmentComponentImpl.activityComponent;
            // The activity helper comes from a static method on the activity component, while the
            // event logger below is an instance call on the same component.
            cancelPremiumFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent2);
            cancelPremiumFragment.eventTracker = activityComponent2.provideAppEventsLogger();
        }
    }
}
