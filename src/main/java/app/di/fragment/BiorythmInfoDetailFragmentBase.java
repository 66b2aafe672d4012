/*
 * Fills the injectable fields of a FragmentBiorythmInfoDetailBinding by hand from the component
 * generated for it. injectIfNeeded gets the fragment component, takes the analytics tracker and
 * notification permission manager from its singleton parent's providers, takes two more objects
 * from its activity component, and assigns all four to the fragment. The injected flag turns every
 * call after the first into a no-op.
 */
package app.di.fragment;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import app.ui.contract.ViewProvider;

import com.ellano.app.presentation.ui.info.FragmentBiorythmInfoDetailBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FragmentBiorythmInfoDetailBinding: HiltBaseFragment gives it the component-aware context; this injects the
 * fragment's fields from the fragment component once, on first attach.
 */
public abstract class BiorythmInfoDetailFragmentBase<T extends ViewProvider> extends BaseCalendarFragment<T> {
  public boolean injected = false;

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before any lookup, so if a cast or provider below throws, the flag is still true and
      // later calls skip injection.
      injected = true;
      BiorythmInfoDetailEntryPoint entryPoint = (BiorythmInfoDetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      // Needs the concrete instance to be a FragmentBiorythmInfoDetailBinding; any other subclass
      // fails here with ClassCastException.
      FragmentBiorythmInfoDetailBinding fragment = (FragmentBiorythmInfoDetailBinding) UnsafeCasts.unsafeCast(this);
      // The entry point object is the fragment component implementation itself, which exposes its
      // singleton and activity parents as fields.
      ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
      fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
      fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.eventTracker = activityComponent.provideAppEventsLogger();
    }
  }
}
