package app.di.fragment;

import app.analytics.AnalyticsTracker;

import app.hilt.ui.BaseCalendarFragment;
import ui.BaseInfoFragment;

import app.notification.NotificationPermissionManager;

import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;

import app.ui.contract.ViewProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.info.FragmentBiorythmInfoDetailBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the fragment that wraps its context and injects its fields once, on first attach.
 */
public abstract class BiorythmInfoDetailFragmentBase<T extends ViewProvider> extends BaseCalendarFragment<T> {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A later attach must use the same activity, since the wrapper and the injected fields are
    // kept from the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Built only once, so the wrapper stays bound to the context of the first attach.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment reports no context unless the fix flag is disabled; then the existing
    // wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so a second attach never injects again.
      injected = true;
      BiorythmInfoDetailEntryPoint entryPoint = (BiorythmInfoDetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      BaseInfoFragment fragment = (FragmentBiorythmInfoDetailBinding) UnsafeCasts.unsafeCast(this);
      ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
      // Singleton-scoped values come from the singleton component; the last two come from the
      // activity component.
      fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.notificationPermissionManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
      fragment.activityDependency = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.activityInstance = activityComponent.provideAppEventsLogger();
    }
  }
}
