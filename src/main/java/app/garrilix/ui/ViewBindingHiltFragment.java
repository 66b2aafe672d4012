/*
 * Base fragment over ChartListFragment that serves a wrapped, fragment-bound context and fills
 * four fields on first attach. Both onAttach overloads create the wrapper if missing and then call
 * injectIfNeeded. That method reads the generated component as a ViewWithFragmentComponentImpl,
 * viewed through AspectListFragmentEntryPoint, and assigns its singleton and activity objects onto
 * this instance as an AspectListFragment.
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

public abstract class ViewBindingHiltFragment<VB extends app.ui.contract.ViewProvider,T> extends
              app.garrilix.ui.ChartListFragment<VB,T> {
    /**
     * Created lazily by ensureContextWrapper and reused from then on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set in the same step that creates the wrapper, so a true value implies a non-null wrapper.
     */
    public boolean contextFixDisabled;

    public boolean injected = false;

    @Override
    public final Context getContext() {
      // Returns null when the base has no context and the flag is false; if the flag is true the
      // existing wrapper is returned regardless.
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper();
      return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone get a context bound to this fragment instead of the plain
      // inflater context.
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
      // Throws IllegalStateException when a wrapper from an earlier attach points at a different
      // activity; a null wrapper passes.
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
    // Set first, so repeat calls, including the second onAttach path, do nothing.
    if (!injected) {
      injected = true;
      // These casts require a ViewWithFragmentComponentImpl component and an AspectListFragment
      // instance at runtime.
      AspectListFragmentEntryPoint entryPoint = (AspectListFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      HiltBaseFragment fragment = (AspectListFragment) UnsafeCasts.unsafeCast(this);
      ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
      fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      // The two remaining fields come from the hosting activity's component, not the singleton
      // one.
      ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
      fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.eventTracker = activityComponent.provideAppEventsLogger();
    }
  }
}
