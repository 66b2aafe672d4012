package app.ui.youtwo;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.youTwo.YouTwoHarmonyFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for YouTwoHarmonyFragment: fills its fields from the fragment component once per
 * instance; the screen sets its views up in setupView once the view exists.
 */
public abstract class YouTwoBaseFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {
    public boolean injected = false;

    public abstract void setupView();

    @Override
    public void onViewReady() {
        setupView();
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            YouTwoEntryPoint youTwoEntryPoint = (YouTwoEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            YouTwoHarmonyFragment youTwoHarmonyFragment = (YouTwoHarmonyFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) youTwoEntryPoint;
            SingletonComponentImpl singletonComponentImpl = viewWithFragmentComponentImpl.singletonComponent;
            youTwoHarmonyFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            youTwoHarmonyFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = viewWithFragmentComponentImpl.activityComponent;
            youTwoHarmonyFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            youTwoHarmonyFragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
