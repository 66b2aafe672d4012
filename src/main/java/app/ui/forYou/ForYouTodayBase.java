package app.ui.forYou;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import app.ui.contract.ViewProvider;
import app.compatibility.CompatibilityEntryPoint;
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.forYouDetail.FragmentForYouToday;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FragmentForYouToday, the "today" page of the "for them" pager: fills its fields from the fragment component once per instance;
 * the screen inflates its binding in inflateBinding and fills it in setupContent once the view
 * exists.
 */
public abstract class ForYouTodayBase<T extends ViewBinding> extends BaseCalendarFragment<T> {
    public boolean injected = false;

    public abstract ViewProvider inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void setupContent();

    @SuppressWarnings("unchecked")
    @Override
    public T createBinding(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return (T) inflateBinding(inflater, parent);
    }

    @Override
    public void onViewReady() {
        setupContent();
    }

    /** Where the screen reports an error it caught. */
    public AnalyticsTracker errorLogger() {
        return firebaseAnalytics;
    }

    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            CompatibilityEntryPoint entryPoint = (CompatibilityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            FragmentForYouToday fragment = (FragmentForYouToday) UnsafeCasts.unsafeCast(this);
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
