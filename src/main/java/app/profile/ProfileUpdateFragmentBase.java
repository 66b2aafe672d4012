package app.profile;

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

import com.ellano.app.presentation.ui.bottomNav.profil.profileUpdate.ProfileUpdateFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the profile update fragment: wraps the component context and injects its fields once.
 */
public abstract class ProfileUpdateFragmentBase<T extends ViewProvider> extends BaseCalendarFragment<T> {

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    public ProfileUpdateFragmentBase() {
    }

    /**
     * The wrapper is created only on the first call. Later calls keep it, and also keep the fix
     * flag read alongside it.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach this returns null, unless the fix is disabled. In that case the wrapper
        // from the first attach is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run before the wrapper is built, because the wrapper wraps
        // super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a context wrapped for this fragment, so inflated views resolve
        // through it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again is allowed only for the same activity. Any other activity fails this
        // check.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set first, so calls from both onAttach overloads inject at most once.
        if (!this.injected) {
            this.injected = true;
            ProfileUpdateFragmentEntryPoint entryPoint = (ProfileUpdateFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HiltBaseFragment fragment = (ProfileUpdateFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // Singleton-scoped fields come first. activityHelper and activityService are then
            // taken from the activity component.
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            fragment.notificationPermissionManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.activityHelper = ActivityComponent2.createActivityHelper(activityComponent);
            fragment.activityService = activityComponent.activityService();
        }
    }
}
