/*
 * Fills the dependency fields of a ChatOnboardingFragment from generated Hilt components, once per
 * instance. The generated component is cast to ChatOnboardingEntryPoint and then to
 * ViewWithFragmentComponentImpl. Two fields come from that component's singleton providers and two
 * from its activity component.
 */
package app.chat.viewmodel;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import com.ellano.app.presentation.compose.ui.chat.ChatOnboardingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import navigation.NavigationComposeFragment;

/**
 * Hilt base for ChatOnboardingFragment: HiltBaseFragment gives it the component-aware context; this
 * injects the fragment's fields from the fragment component once.
 */
public abstract class ChatOnboardingFragmentBase extends NavigationComposeFragment {
    /**
     * Guard flag that stops a second injection into the same instance.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Set before any lookup, so later calls skip the block. If a provider throws, the
            // fields are left unfilled and are not retried.
            injected = true;
            ChatOnboardingEntryPoint entryPoint = (ChatOnboardingEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
            // Unchecked cast. The runtime object must be a ChatOnboardingFragment, or this
            // assignment throws ClassCastException.
            ChatOnboardingFragment fragment = UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singleton = impl.singletonComponent;
            fragment.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            // The remaining two fields come from the activity component, one through a static
            // helper and one through an instance method.
            ActivityComponent2 activityComponent = impl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
