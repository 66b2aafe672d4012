/*
 * Lazily fills ChatFragment's fields from the Hilt component. The first injectIfNeeded call reads
 * two providers from the singleton component and two values from the activity component; later
 * calls do nothing.
 */
package app.chat.hilt;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import navigation.NavigationComposeFragment;

/**
 * Hilt base for ChatFragment: HiltBaseFragment gives it the component-aware context; this injects
 * the fragment's fields from the fragment component once.
 */
public abstract class BaseChatFragment extends NavigationComposeFragment {
    /**
     * Public and never reset here, so setting it to true from outside skips injection entirely.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Set before any lookup, so if a cast or provider below throws, later calls will not
            // retry.
            injected = true;
            ChatFragmentEntryPoint entryPoint = (ChatFragmentEntryPoint)
                ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
            // Both this cast and the component cast assume the fragment is a ChatFragment built by
            // a ViewWithFragmentComponentImpl.
            ChatFragment fragment = UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.notificationManager =
                (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
