/*
 * Fills four fields of a SupportFragmentBinding on the first injectIfNeeded call, over a
 * BaseCalendarFragment typed by a ViewBinding rather than a ViewProvider. It casts the generated
 * component to ViewWithFragmentComponentImpl and reads two values from singleton-scoped providers
 * and two from the activity component. The injected flag then stops any repeat.
 */
package help;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.SupportFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SupportFragmentBinding: HiltBaseFragment gives it the component-aware context;
 * this injects the fragment's fields from the fragment component once.
 */
public abstract class SupportHiltFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {
  /**
   * Once true, it stays true, so each instance is injected at most once.
   */
  public boolean injected = false;

  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // Flipped before the lookups, so a repeated call skips them.
      injected = true;
      // This object must be a SupportFragmentBinding and its component a
      // ViewWithFragmentComponentImpl, or the casts throw ClassCastException.
      SupportEntryPoint entryPoint = (SupportEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      SupportFragmentBinding fragment = UnsafeCasts.unsafeCast(this);
      ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = impl.singletonComponent;
      fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      ActivityComponent2 activityComponent = impl.activityComponent;
      fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.eventTracker = activityComponent.provideAppEventsLogger();
    }
  }
}
