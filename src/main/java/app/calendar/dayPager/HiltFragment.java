/*
 * Base for a view-binding calendar fragment that runs Hilt injection itself. Each onAttach
 * overload creates a fragment-scoped context wrapper if none exists yet, then injects once,
 * guarded by the injected flag. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater onto a new wrapper, so inflated views resolve against the fragment's component.
 * Injection takes the generated component, fills two fields from its singleton component's
 * providers and the other two from its activity component.
 */
package app.calendar.dayPager;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.hilt.ui.HiltBaseFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment<T extends ViewBinding> extends BaseCalendarFragment<T> {
    /**
     * Created lazily from the base context on first attach and then kept. getContext returns it in
     * place of the base context.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before any field is assigned, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, or when the fragment is reattached to the same activity. A
        // different activity fails the state check, because the kept wrapper would still point at
        // the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read only when the wrapper is created, from the same base context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment returns null instead of its cached wrapper.
        // With the fix disabled, the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new wrapper rather than reusing the cached one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;

            CalendarDetailListEntryPoint entryPoint =
                    (CalendarDetailListEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                            .generatedComponent();

            // @AndroidEntryPoint injection into Fragment
            HiltBaseFragment fragment =
                    (CalendarDetailListFragment) UnsafeCasts.unsafeCast(this);

            // This cast reaches the component implementation's singleton and activity component
            // fields.
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;

            SingletonComponentImpl singletonComponent = impl.singletonComponent;

            fragment.firebaseAnalytics =
                    (AnalyticsTracker)
                            singletonComponent.analyticsTrackerProvider.get();

            fragment.notificationManager =
                    (NotificationPermissionManager)
                            singletonComponent.notificationPermissionManagerProvider.get();

            // The remaining fields come from the activity component rather than the singleton
            // component.
            ActivityComponent2 activityComponent = impl.activityComponent;

            fragment.brazeEventManager =
                    ActivityComponent2.provideActivityHelper(activityComponent);

            fragment.eventTracker =
                    activityComponent.provideAppEventsLogger();
        }
    }
}
