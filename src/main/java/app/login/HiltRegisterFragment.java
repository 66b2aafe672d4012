package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;

import com.ellano.app.presentation.compose.ui.login.RegisterFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RegisterFragment: supplies a context wrapper bound to the fragment component and
 * injects fields on first attach.
 */
public abstract class HiltRegisterFragment extends SpotlightHost {
    public ContextWrapper contextWrapper12;
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper12;
        // A repeated attach must come from the same activity as the first. The wrapper is built
        // once and would otherwise point at the old activity, so the check throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        injectIfNeeded();
    }

    public final void injectContextWrapper() {
        // Created once and reused on later attaches; the flag is read from the same base context
        // at the same time.
        if (this.contextWrapper12 == null) {
            this.contextWrapper12 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, like the base class, unless the context fix is disabled;
        // then the wrapper is returned even when detached.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper12;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a wrapper, so views inflated for this fragment can reach its
        // Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Field injection from the fragment's Hilt component, done once.
    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so the two onAttach overloads or a repeated attach never
            // inject twice.
            this.injected = true;
            // The generated component must be a ViewWithFragmentComponentImpl; two fields come from the
            // singleton component's providers and two from the activity-retained component.
            RegisterFragmentComponent registerFragmentComponent = (RegisterFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            RegisterFragment registerFragment = (RegisterFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl fragmentComponentImpl = (ViewWithFragmentComponentImpl) registerFragmentComponent;
            SingletonComponentImpl singletonComponentImpl = fragmentComponentImpl.singletonComponent;
            registerFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.provider1.get();
            registerFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.provider0.get();
            ActivityComponent2 activityComponent2 = fragmentComponentImpl.activityRetainedComponent;
            registerFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent2);
            registerFragment.eventTracker = activityComponent2.provideAppEventsLogger();
        }
    }
}
