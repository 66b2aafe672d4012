/*
 * Base fragment that runs Hilt injection for the discovery content list. On attach it wraps the
 * host context in a component-aware wrapper, then fills the fragment's fields from the singleton
 * and activity components. getContext and both onAttach overloads share that lazily built wrapper.
 * The layout inflater is cloned over a wrapper so inflated views resolve the same components.
 * Injection happens at most once per instance.
 */
package app.discovery2;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import app.ui.contract.ViewProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.DiscoveryContentListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<VP extends ViewProvider> extends BaseCalendarFragment<VP> {
    /**
     * Set only by ensureContextWrapper and never cleared in this class; onAttach(Activity) checks
     * a new activity against it.
     */
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no fragment context this returns null, unless the get-context fix is disabled. That
        // flag is only ever set together with the wrapper, so in that case the existing wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before the lookups, so a second attach or a re-entrant call does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            DiscoveryContentListFragmentEntryPoint discoveryContentListFragmentEntryPoint = (DiscoveryContentListFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            DiscoveryContentListFragment discoveryContentListFragment = (DiscoveryContentListFragment) UnsafeCasts.unsafeCast(this);
            // The entry-point object is the generated fragment component itself, which exposes the
            // parent activity and singleton components whose providers supply the fields below.
            final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) discoveryContentListFragmentEntryPoint;
            final ActivityComponent2 activityComponent2 = viewWithFragmentComponentImpl.activityComponent;
            final SingletonComponentImpl singletonComponentImpl = viewWithFragmentComponentImpl.singletonComponent;
            discoveryContentListFragment.notificationManager = (NotificationPermissionManager) singletonComponentImpl.notificationPermissionManagerProvider.get();
            discoveryContentListFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponentImpl.analyticsTrackerProvider.get();
            discoveryContentListFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent2);
            discoveryContentListFragment.eventTracker = activityComponent2.provideAppEventsLogger();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Once a wrapper exists, its activity must be the one now attaching; otherwise checkState
        // throws IllegalStateException with this message.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component wrapper so that views inflated for this fragment
        // can reach the fragment's Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
