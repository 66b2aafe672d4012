package app.account;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.hilt.ui.HiltBaseFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;
import app.ui.contract.ViewProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Wraps the fragment's context and fills its injected fields exactly once, on the first onAttach
 * call of either overload.
 */
public abstract class InjectableFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    public ContextWrapper contextWrapper13;
    public boolean contextGetFixDisabled;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the wrapped context, so views inflated by this fragment see
        // the fragment component rather than the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached. When the get-context fix is disabled, it instead returns
        // the cached wrapper, which can outlive the attachment.
        if (super.getContext() == null && !contextGetFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper13;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and reused. The fix flag is read only at that moment, from the
        // context present at first attach.
        if (contextWrapper13 == null) {
            contextWrapper13 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one, so that case fails here.
        Preconditions.checkState(contextWrapper13 == null
                        || FragmentComponentManager.findActivity(contextWrapper13) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach overloads call this method, so the flag keeps the fields from being set
        // twice.
        if (!injected) {
            injected = true;
            AccountSettingFragmentEntryPoint entryPoint = (AccountSettingFragmentEntryPoint)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HiltBaseFragment fragment = (AccountSettingFragmentBinding) UnsafeCasts.unsafeCast(this);
            // Fill the fragment's injected fields from the Hilt components.
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
            // The first two fields come from singleton-scoped providers. The last two come from
            // the activity component, so they belong to the current activity.
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            fragment.notificationPermissionManager =
                    (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.activityHelper = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.activityDelegate = activityComponent.provideAppEventsLogger();
        }
    }
}
