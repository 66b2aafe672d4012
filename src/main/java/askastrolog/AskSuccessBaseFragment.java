/*
 * Fills a fragment's dependencies by hand from its Hilt component, once per instance.
 * injectIfNeeded gets the component through the fragment itself and reads its singleton and
 * activity parts. From those parts it writes the notification permission manager, analytics
 * tracker, activity helper and events logger into the fragment's fields. The public injected flag
 * is the only state, and it shows whether the fields have been filled.
 */
package askastrolog;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.hilt.ui.HiltBaseFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import androidx.viewbinding.ViewBinding;

import com.ellano.app.presentation.ui.questTeldetra.AskSuccessRalterexFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AskSuccessRalterexFragmentBinding: injects the fragment's fields from the fragment component once.
 */
public abstract class AskSuccessBaseFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {
  public boolean injected = false;

  @Override
  public final void injectIfNeeded() {
    // Both onAttach overloads reach this point; the flag makes injection run only once.
    if (!injected) {
      // The flag is set before any lookup, so a call made while injection is still running does
      // nothing. If a lookup below throws, the flag stays set and later calls do not retry.
      injected = true;
      AskSuccessEntryPoint entryPoint = (AskSuccessEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      HiltBaseFragment fragment = (AskSuccessRalterexFragmentBinding) UnsafeCasts.unsafeCast(this);
      // The entry point and the concrete component are the same object. This cast reaches that
      // component's fields, and it throws ClassCastException if generatedComponent returns any
      // other type.
      ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = component.singletonComponent;
      fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      // The notification manager and analytics tracker come from the singleton part of the
      // component. The activity helper and events logger come from its activity part.
      ActivityComponent2 activityComponent = component.activityComponent;
      fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.eventTracker = activityComponent.provideAppEventsLogger();
    }
  }
}
