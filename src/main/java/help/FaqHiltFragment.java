/*
 * Fills four fields of a FaqFragmentBinding on the first injectIfNeeded call, over a
 * BaseCalendarFragment with a ViewProvider type. The generated component is cast to
 * ViewWithFragmentComponentImpl. Two values come from singleton-scoped providers and two from the
 * activity component. The injected flag makes later calls do nothing.
 */
package help;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;
import app.ui.contract.ViewProvider;

import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FaqFragmentBinding: HiltBaseFragment gives it the component-aware context;
 * this injects the fragment's fields from the fragment component once.
 */
public abstract class FaqHiltFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
  /**
   * Becomes true on the first injection and stays true.
   */
  public boolean injected = false;

  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // Set ahead of the lookups, so any later call returns at once.
      injected = true;
      // The casts require a FaqFragmentBinding instance and a ViewWithFragmentComponentImpl
      // component, or they throw ClassCastException.
      FaqEntryPoint entryPoint = (FaqEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      FaqFragmentBinding fragment = UnsafeCasts.unsafeCast(this);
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
