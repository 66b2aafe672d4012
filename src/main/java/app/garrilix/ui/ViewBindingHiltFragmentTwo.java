/*
 * Base fragment over ChartListFragment that hands out a fragment-bound context wrapper and fills
 * four fields on the first attach. Both onAttach overloads create the wrapper when it is missing
 * and then call injectIfNeeded. That method views the generated component as a
 * ViewWithFragmentComponentImpl through HouseFragmentEntryPoint and assigns singleton and activity
 * objects onto this instance as a HouseFragment.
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

public abstract class ViewBindingHiltFragmentTwo<VB extends app.ui.contract.ViewProvider,T> extends
              app.garrilix.ui.ChartListFragment<VB,T> {
    /**
     * Made once by ensureContextWrapper and held for later getContext calls.
     */
    public ContextWrapper contextWrapper;

    /**
     * Only written together with the wrapper, so it can be true only after the wrapper is set.
     */
    public boolean contextFixDisabled;

    public boolean injected = false;

    @Override
    public final Context getContext() {
      // A missing base context with the flag false yields null; a true flag returns the stored
      // wrapper even without a base context.
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper();
      return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the clone's wrapper, bound to this fragment, as their context.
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
      // An existing wrapper must belong to the same activity; otherwise the check throws, since
      // ensureContextWrapper would not rebuild it.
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
    // Flipped before the lookups, so the second onAttach path and later calls return at once.
    if (!injected) {
      injected = true;
      // The casts need a ViewWithFragmentComponentImpl component and a HouseFragment instance, or
      // they throw ClassCastException.
      HouseFragmentEntryPoint entryPoint = (HouseFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      HiltBaseFragment fragment = (HouseFragment) UnsafeCasts.unsafeCast(this);
      ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
      fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      // The last two fields are read from the activity component rather than the singleton
      // component.
      ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
      fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.eventTracker = activityComponent.provideAppEventsLogger();
    }
  }
}
