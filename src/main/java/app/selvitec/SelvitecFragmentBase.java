package app.selvitec;

import app.analytics.AnalyticsTracker;

import app.hilt.ui.BaseCalendarFragment;
import app.hilt.ui.HiltBaseFragment;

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

import com.ellano.app.presentation.ui.selvitec.SelvitecFragmentBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the selvitec fragment: wraps the component context and injects its fields once.
 */
public abstract class SelvitecFragmentBase<T extends ViewProvider> extends BaseCalendarFragment<T> {

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    public SelvitecFragmentBase() {
    }

    /**
     * The wrapper is built only once, so later calls keep the first context. The fix flag is read
     * from that same base context.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone, null is returned unless the fix is disabled. If it is
        // disabled, the cached wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity. A fragment reattached to a different
        // activity fails here.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set before any lookup, so both onAttach overloads together inject only once.
        if (!this.injected) {
            this.injected = true;
            SelvitecFragmentEntryPoint entryPoint = (SelvitecFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HiltBaseFragment fragment = (SelvitecFragmentBinding) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // The tracker and permission manager come from the singleton component. The activity
            // helper and service come from the activity component.
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.notificationPermissionManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.activityHelper = ActivityComponent2.createActivityHelper(activityComponent);
            fragment.activityService = activityComponent.activityService();
        }
    }
}
