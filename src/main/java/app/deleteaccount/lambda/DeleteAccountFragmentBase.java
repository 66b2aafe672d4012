package app.deleteaccount.lambda;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import app.ui.contract.ViewProvider;

import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding;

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

/**
 * Hilt fragment base for the delete-account screen: wraps the attach context and injects
 * DeleteAccountFragmentBinding fields on first attach.
 */
public abstract class DeleteAccountFragmentBase<T extends ViewProvider> extends BaseCalendarFragment<T> {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach has to come from the activity the wrapper was built for; a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        // Only the first attached context is wrapped; the wrapper and fix flag are kept after
        // that.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no attached context, null is returned unless the fix is disabled; then an earlier
        // wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so views inflated by this fragment see its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call this; once the flag is set, later attaches inject nothing.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Casting this to DeleteAccountFragmentBinding means only that subclass may extend this
        // base.
        DeleteAccountFragmentEntryPoint deleteAccountFragmentEntryPoint = (DeleteAccountFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        DeleteAccountFragmentBinding deleteAccountFragmentBinding = (DeleteAccountFragmentBinding) UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) deleteAccountFragmentEntryPoint;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        deleteAccountFragmentBinding.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
        deleteAccountFragmentBinding.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        // The Braze manager and event tracker are taken from the activity component, the rest from
        // the singleton component.
        ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
        deleteAccountFragmentBinding.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
        deleteAccountFragmentBinding.eventTracker = activityComponent.provideAppEventsLogger();
    }
}
