package app.hilt.compat;

import app.analytics.AnalyticsTracker;

import app.hilt.ui.BaseCalendarFragment;
import ui.BaseFragment;

import app.notification.NotificationPermissionManager;

import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import di.ActivityRetainedComponentImpl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the fragment context for Hilt and fills the HarmonyDetailFragment fields once per
 * instance.
 */
public abstract class HiltFragmentBase<T extends ViewBinding> extends BaseCalendarFragment<T> {
    public boolean contextFixDisabled;
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper already built for one activity must not be reused after attaching to another,
        // so that case fails the check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls are idempotent, so running both the Activity and the Context overloads is
        // harmless.
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it when there is no base
            // context.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix is disabled; then the wrapper is
        // still returned, even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set first, so injection runs at most once, even if it throws.
            this.injected = true;
            HarmonyDetailEntryPoint harmonyDetailEntryPoint = (HarmonyDetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // The cast assumes this base class is used only by HarmonyDetailFragment.
            BaseFragment harmonyDetailFragment = (HarmonyDetailFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) harmonyDetailEntryPoint;
            SingletonComponentImpl singletonComponentImpl = viewWithFragmentComponentImpl.singletonComponent;
            harmonyDetailFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            harmonyDetailFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            ActivityRetainedComponentImpl activityRetainedComponent = viewWithFragmentComponentImpl.activityRetainedComponent;
            // Two fields come from the singleton component and two from the activity-retained one.
            harmonyDetailFragment.brazeEventManager = ActivityRetainedComponentImpl.provideActivityHelper(activityRetainedComponent);
            harmonyDetailFragment.eventTracker = activityRetainedComponent.provideAppEventsLogger();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see the fragment's wrapped context instead of the bare inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
