/*
 * Gives a TransitPremiumDetailFragment a Hilt context wrapper and fills its dependency fields.
 * Each onAttach calls the superclass, creates the wrapper if it is missing, and then injects, at
 * most once. getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, so
 * lookups through them reach its component. Attaching through the Activity overload to a different
 * activity than the wrapper's fails a precondition.
 */
package app.presentation.transit;

import app.analytics.AnalyticsTracker;
import app.home.handlers.HomeBaseFragment;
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

import com.ellano.app.presentation.ui.bottomNav.home.transit.detail.TransitPremiumDetailFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransitPremiumDetailFragmentBase<T extends ViewProvider> extends HomeBaseFragment<T>
{
    /**
     * Built on first need from the superclass context, then kept for the life of the instance.
     */
    public ContextWrapper contextWrapper5;
    public boolean injected;
    /**
     * Read only when the wrapper is first built. Until then it is false.
     */
    public boolean fragmentGetContextFixDisabled;

    public TransitPremiumDetailFragmentBase()
    {
        super();
        this.injected = false;
    }

    @Override
    public final void onAttach( Context context )
    {
        // Wrapper creation reads super.getContext(), so the superclass must finish attaching
        // first.
        super.onAttach( context );
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach( Activity activity )
    {
        super.onAttach( activity );
        // Allowed when no wrapper exists yet or when its activity matches the one being attached.
        // A different activity makes checkState fail.
        Preconditions.checkState((this.contextWrapper5 == null || FragmentComponentManager.findActivity(this.contextWrapper5) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    public final void ensureContextWrapper()
    {
        // Only the first call that finds no wrapper sets both fields. Later calls do nothing.
        if ( contextWrapper5 == null )
        {
            contextWrapper5 = FragmentComponentManager.createContextWrapper( super.getContext(), this );
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    public final Context getContext()
    {
        // Returns null while unattached unless the flag was captured as true. With the flag true,
        // the previously built wrapper is returned even after the superclass context becomes null.
        if ( super.getContext() == null && !fragmentGetContextFixDisabled )
        {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper5;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedState )
    {
        LayoutInflater baseInflater = super.onGetLayoutInflater( savedState );
        // Inflating through the clone gives new views a context wrapped around this fragment's
        // component.
        return baseInflater.cloneInContext( FragmentComponentManager.createContextWrapper( baseInflater, this ) );
    }

    @Override
    public final void injectIfNeeded()
    {
        if ( !injected )
        {
            // Marked before the lookups, so any later call skips them. A provider failure leaves
            // the fields unset for good.
            injected = true;
            TransitPremiumDetailEntryPoint entryPoint = (TransitPremiumDetailEntryPoint) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this) ).generatedComponent();
            // Unchecked cast. The runtime object must be a TransitPremiumDetailFragment, or this
            // throws ClassCastException.
            TransitPremiumDetailFragment fragment = UnsafeCasts.unsafeCast( this );
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singleton = impl.singletonComponent;
            fragment.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            ActivityComponent2 activityComp = impl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper( activityComp );
            fragment.eventTracker = activityComp.provideAppEventsLogger();
        }
    }
}
