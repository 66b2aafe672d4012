package help;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.hilt.ui.HiltBaseFragment;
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

import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.FaqFragmentBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FaqFragmentBinding: gives it a component-aware context and fills its injected
 * fields on first attach.
 */
public abstract class FaqHiltFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
  public ContextWrapper contextWrapper;

  /**
   * Only meaningful after initContextWrapper has run, since it is read together with the wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * Both onAttach overloads call injectIfNeeded, so this keeps the fields from being assigned
   * twice.
   */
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
    // The wrapper is built once and bound to the first activity, so reattaching to another
    // activity fails here instead of keeping a stale wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  public final void initContextWrapper() {
    // Created only once; later attaches reuse the same wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached, return null as the platform does, unless the fix flag is disabled, in which
    // case the old wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so that views inflated by this fragment see the Hilt wrapper context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Injects the base fragment's fields from the Hilt fragment component, once. */
  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before injecting so that a reentrant call cannot inject a second time.
      injected = true;
      FaqEntryPoint entryPoint = (FaqEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      HiltBaseFragment fragment = (FaqFragmentBinding) UnsafeCasts.unsafeCast(this);
      // The generated component must be ViewWithFragmentComponentImpl; any other implementation throws
      // ClassCastException here.
      ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) entryPoint;
      SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
      // The tracker and permission manager come from singleton scope; the last two fields come
      // from the activity component.
      fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.notificationPermissionManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
      ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
      fragment.activityDependency = ActivityComponent2.provideActivityHelper(activityComponent);
      fragment.activityScopedDependency = activityComponent.provideAppEventsLogger();
    }
  }
}
