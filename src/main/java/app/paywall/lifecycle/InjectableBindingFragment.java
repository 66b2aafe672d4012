package app.paywall.lifecycle;

import app.hilt.ui.BaseCalendarFragment;

import app.resources2.ActivityRetainedComponentImpl;

import app.resources2.ViewWithFragmentComponentImpl;

import app.ui.contract.ViewProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallBaseFragmentBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps its context for Hilt and fills the paywall binding's fields once, on
 * first attach.
 */
public abstract class InjectableBindingFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public boolean injected = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails fast if a fragment is reattached to a different activity, because its injected
        // objects would belong to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * The wrapper and the flag are set together once. Later calls keep the first values.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when detached, unless the fix is disabled. In that case the existing
        // wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters from this fragment carry the Hilt wrapper, so views inflated here see the
        // fragment's component.
        return inflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }


        // Set before the lookups, so a repeated or re-entrant attach returns at once and never
        // injects twice.
        this.injected = true;

        PaywallEntryPoint paywallEntryPoint = (PaywallEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        // The cast requires this fragment to be an SelnodexUiPaywallBaseFragmentBinding. Any other
        // subclass would throw here.
        SelnodexUiPaywallBaseFragmentBinding selnodexBinding = (SelnodexUiPaywallBaseFragmentBinding) UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl compImpl = (ViewWithFragmentComponentImpl) paywallEntryPoint;

        // The first two come from singleton providers. The last two come from the
        // activity-retained component.
        selnodexBinding.notificationManager = compImpl.singletonC.notificationPermissionManagerProvider.get();
        selnodexBinding.firebaseAnalytics = compImpl.singletonC.analyticsTrackerProvider.get();
        selnodexBinding.brazeEventManager = ActivityRetainedComponentImpl.brazeEventManager(compImpl.activityRetainedC);
        selnodexBinding.eventTracker = compImpl.activityRetainedC.provideAppEventsLogger();
    }
}
