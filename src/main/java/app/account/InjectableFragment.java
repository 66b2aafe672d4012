/*
 * Abstract generic fragment base whose first injectIfNeeded call reaches the Hilt component, casts
 * itself to AccountSettingFragmentBinding and assigns four fields from singleton- and
 * activity-scoped sources. The concrete object must implement GeneratedComponentManagerHolder and
 * be an AccountSettingFragmentBinding, or a ClassCastException is thrown; later calls do nothing.
 */
package app.account;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;
import app.ui.contract.ViewProvider;

import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the account settings screen: HiltBaseFragment wraps the context; this fills the
 * injected fields exactly once, on the first attach.
 */
public abstract class InjectableFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    /**
     * Set before any cast or lookup, so if one of them throws, the flag stays true and later calls
     * do not retry.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            AccountSettingFragmentEntryPoint entryPoint = (AccountSettingFragmentEntryPoint)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            AccountSettingFragmentBinding fragment = UnsafeCasts.unsafeCast(this);
            // Fill the fragment's injected fields from the Hilt components.
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.notificationManager =
                    (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            // The last two fields come from the activity component reached through the same
            // component object, not from the singleton providers.
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
