/*
 * Gives a splash fragment a component-aware context and fills its injected fields on attach. Both
 * onAttach overloads create the ContextWrapper first, then run injectIfNeeded, which casts the
 * generated component to the entry point and copies four dependencies from its singleton and
 * activity components. getContext and onGetLayoutInflater both hand out a wrapper instead of the
 * bare host context.
 */
package app.celestial.hilt;

import app.analytics.AnalyticsTracker;

import app.hilt.ui.BaseCalendarFragment;

import app.hilt.ui.HiltBaseFragment;

import app.notification.NotificationPermissionManager;

import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import androidx.viewbinding.ViewBinding;

import android.view.ViewGroup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.sollanexCard.onboarding.CelestialMeteorSplashFragmentBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CelestialMeteorSplashFragmentBase<T extends ViewBinding> extends BaseCalendarFragment<T> {
  /** The screen's binding, built from its layout. */
  public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

  /** The screen's inflateBinding builds the binding of this screen's type. */
  @Override
  @SuppressWarnings("unchecked")
  public final T createBinding(LayoutInflater inflater, ViewGroup parent) {
    // The subclass's inflateBinding must return a binding of type T; the unchecked cast is not
    // verified here, so a mismatch surfaces only where the result is used as T.
    return (T) inflateBinding(inflater, parent);
  }

  public ContextWrapper contextWrapper;

  /**
   * Read from the base context at the moment the wrapper is made; it decides whether getContext
   * may still return the wrapper once the base context is gone.
   */
  public boolean contextFixDisabled;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; attaching to a different
    // one fails the check, because the kept wrapper still wraps the first context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once the base context is gone, as for an unattached fragment, this returns null like the
    // framework would, unless the fix flag is disabled, in which case the kept wrapper is
    // returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context that wraps the inflater's own and
    // knows this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Field injection from the fragment component, done only once.
  @Override
  public final void injectIfNeeded() {
    // Both onAttach overloads call this, so the flag keeps injection to one run per instance; it
    // is set first, so a throw below still leaves it set.
    if (!injected) {
      injected = true;
      CelestialMeteorSplashFragmentEntryPoint entryPoint = (CelestialMeteorSplashFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      // `this` must be a CelestialMeteorSplashFragmentBinding, or this cast fails at runtime.
      HiltBaseFragment fragment = (CelestialMeteorSplashFragmentBinding) UnsafeCasts.unsafeCast(this);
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
