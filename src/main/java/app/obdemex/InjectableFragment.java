package app.obdemex;

import app.analytics.AnalyticsTracker;

import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import app.notification.NotificationPermissionManager;

import app.hilt.ui.BaseCalendarFragment;

import app.ui.contract.ViewProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium.CancelPremiumFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt fragment base that injects CancelPremiumFragment's fields once and hands out a
 * component-aware context.
 */
public abstract class InjectableFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    public ContextWrapper contextWrapper14;
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper14;
        // A wrapper from an earlier attach must belong to this same activity; reattaching to
        // another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    public final void ensureComponentContext() {
        // Created once; later attaches keep the first wrapper and the first fix flag.
        if (this.contextWrapper14 == null) {
            this.contextWrapper14 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached with the fix enabled, return null rather than the cached wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper14;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component context wrapper, not the plain context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // app.hilt.ui.BaseCalendarFragment
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the work, so reentry cannot inject twice; a failure part-way is never
            // retried.
            this.injected = true;
            // This must be a CancelPremiumFragment whose component is a
            // ViewWithFragmentComponentImpl; otherwise the casts throw.
            CancelPremiumEntryPoint cancelPremiumEntryPoint = (CancelPremiumEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            CancelPremiumFragment cancelPremiumFragment = (CancelPremiumFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) cancelPremiumEntryPoint;
            SingletonComponentImpl singletonComponentImpl = viewWithFragmentComponentImpl.singletonComponent;
            cancelPremiumFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.provider1.get();
            cancelPremiumFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.provider0.get();
            ActivityComponent2 activityComponent2 = viewWithFragmentComponentImpl.activityRetainedComponent;
            cancelPremiumFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent2);
            cancelPremiumFragment.eventTracker = activityComponent2.provideAppEventsLogger();
        }
    }
}
