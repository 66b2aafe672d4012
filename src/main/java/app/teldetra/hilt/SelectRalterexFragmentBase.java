package app.teldetra.hilt;

import app.analytics.AnalyticsTracker;

import app.hilt.ui.HiltBaseFragment;

import app.notification.NotificationPermissionManager;

import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import androidx.viewbinding.ViewBinding;

import app.hilt.ui.BaseCalendarFragment;


import com.ellano.app.presentation.ui.bottomNav.teldetra.SelectRalterexFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for SelectRalterexFragmentBinding: HiltBaseFragment gives it the component-aware
 * context; this injects the fragment's fields from the fragment component once. `this` must be a
 * SelectRalterexFragmentBinding or the cast fails.
 */
public abstract class SelectRalterexFragmentBase<T extends ViewBinding> extends BaseCalendarFragment<T> {
  public boolean injected = false;

  // Field injection from the fragment component, done only once.
  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before resolving dependencies, so a nested call during injection does nothing.
      injected = true;
      SelectRalterexFragmentEntryPoint entryPoint = (SelectRalterexFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      HiltBaseFragment fragment = (SelectRalterexFragmentBinding) UnsafeCasts.unsafeCast(this);
      ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = component.singletonComponent;
      fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      ActivityComponent2 activityComponent = component.activityComponent;
      fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.eventTracker = activityComponent.provideAppEventsLogger();
    }
  }
}
