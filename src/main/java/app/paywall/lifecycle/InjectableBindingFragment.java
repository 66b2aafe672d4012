package app.paywall.lifecycle;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import androidx.viewbinding.ViewBinding;

import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallBaseFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the placement paywall screen: HiltBaseFragment gives it the component-aware
 * context; this fills the paywall binding's fields once, on first attach.
 */
public abstract class InjectableBindingFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before the lookups, so a repeated or re-entrant attach returns at once and never
        // injects twice.
        this.injected = true;

        PaywallEntryPoint paywallEntryPoint = (PaywallEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        // The cast requires this fragment to be an SelnodexUiPaywallBaseFragmentBinding. Any other
        // subclass would throw here.
        SelnodexUiPaywallBaseFragmentBinding selnodexBinding = (SelnodexUiPaywallBaseFragmentBinding) UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl compImpl = (ViewWithFragmentComponentImpl) paywallEntryPoint;

        // The first two come from singleton providers. The last two come from the activity
        // component.
        SingletonComponentImpl singleton = compImpl.singletonComponent;
        selnodexBinding.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
        selnodexBinding.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
        ActivityComponent2 activityComponent = compImpl.activityComponent;
        selnodexBinding.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
        selnodexBinding.eventTracker = activityComponent.provideAppEventsLogger();
    }
}
