/*
 * Base fragment over BaseCalendarFragment that replaces the host context with a wrapper tied to
 * this fragment and fills four fields once. Either onAttach overload first makes sure the wrapper
 * exists and then calls injectIfNeeded. That method reads the generated component as a
 * ViewWithFragmentComponentImpl and copies two objects from its singleton component and two from
 * its activity component onto this instance, viewed as an IdentityFragment.
 */
package app.garrilix.ui;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.HiltBaseFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GenericHiltFragment<T extends app.ui.contract.ViewProvider> extends
              app.hilt.ui.BaseCalendarFragment<T> {
    /**
     * Built once by ensureContextWrapper and kept; nothing here sets it back to null.
     */
    public ContextWrapper contextWrapper;

    /**
     * Written only next to the wrapper in ensureContextWrapper, so true means the wrapper already
     * exists.
     */
    public boolean contextFixDisabled;

    public boolean injected = false;

    @Override
    public final Context getContext() {
      // No base context with the flag false gives null; with the flag true the cached wrapper
      // comes back even while the base context is null.
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper();
      return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a wrapper tied to this fragment, so views inflated through it see that
      // context rather than the raw one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContextWrapper();
      injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = contextWrapper;
      // A null wrapper means a first attach and passes; otherwise the wrapper's activity must be
      // this one, because ensureContextWrapper keeps an old wrapper instead of rebuilding it.
      Preconditions.checkState(
          wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      injectIfNeeded();
    }

    public final void ensureContextWrapper() {
      if (contextWrapper == null) {
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    // Fills the base fragment's dependencies from the fragment component.
    @Override
  public final void injectIfNeeded() {
    // The flag flips before the lookups, so later calls from either onAttach overload skip the
    // body.
    if (!injected) {
      injected = true;
      // The generated component must be a ViewWithFragmentComponentImpl and this object an
      // IdentityFragment, or these casts throw ClassCastException.
      IdentityFragmentEntryPoint entryPoint = (IdentityFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      HiltBaseFragment fragment = (IdentityFragment) UnsafeCasts.unsafeCast(this);
      ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
      fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      // brazeEventManager and eventTracker come from the hosting activity's component; the other
      // two come from the singleton component.
      ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
      fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.eventTracker = activityComponent.provideAppEventsLogger();
    }
  }
}
