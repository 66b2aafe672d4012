/*
 * Fills four fields of a ResetPasswordFragment on the first injectIfNeeded call only. The
 * generated Hilt component is cast to ViewWithFragmentComponentImpl. Two values come from
 * singleton-scoped providers and two from its activity component. The injected flag blocks any
 * repeat.
 */
package app.auth.ui;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;
import navigation.NavigationComposeFragment;

import com.ellano.app.presentation.compose.ui.forgotPassword.ResetPasswordFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ResetPasswordFragment: HiltBaseFragment gives it the component-aware context;
 * this injects the fragment's fields from the fragment component once.
 */
public abstract class ResetPasswordHiltFragment extends NavigationComposeFragment {
  /**
   * Once true, it stays true for this instance, so injection happens at most once.
   */
  public boolean injected = false;

  @Override
  public void injectIfNeeded() {
    if (!injected) {
      // Set before the lookups, so a second call returns at once.
      injected = true;
      // Both casts depend on the runtime types: this must be a ResetPasswordFragment and the
      // component a ViewWithFragmentComponentImpl, or ClassCastException follows.
      ResetPasswordEntryPoint entryPoint = (ResetPasswordEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ResetPasswordFragment fragment = UnsafeCasts.unsafeCast(this);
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
