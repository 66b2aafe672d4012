/*
 * Hilt base for the calendar fragment: it wraps the fragment's context in a component-aware
 * ContextWrapper and fills the injected fields of the CalendarFragment subclass. Both onAttach
 * overloads create the wrapper first and then call injectIfNeeded, which a flag limits to one run
 * per instance. getContext and onGetLayoutInflater hand out that wrapper, so callers and inflated
 * views see the Hilt context. None of these methods clears the wrapper or the flags once set.
 */
package app.calendar;

import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;
import app.resources2.ActivityComponent2;
import app.notification.NotificationPermissionManager;
import app.analytics.AnalyticsTracker;
import app.ui.contract.ViewProvider;
import app.hilt.ui.BaseInjectedFragment;
import app.hilt.ui.HiltBaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCalendarFragment<T extends ViewProvider> extends HiltBaseFragment<T> {
    /**
     * Created on the first attach and reused from then on; getContext returns it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is made; when true, getContext keeps returning the wrapper even after
     * the framework context turns null.
     */
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is allowed only from the same activity the existing wrapper belongs to;
        // a different activity fails this check with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls ensureContextWrapper,
            // which would recurse while the wrapper is still null.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached case: with the fix enabled, a null framework context gives null rather than the
        // old wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper built around the default inflater, so views inflated here
        // resolve the Hilt component from their context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before any lookup, so a failing cast or provider below is not retried on a later
        // call.
        this.injected = true;
        CalendarFragmentEntryPoint entryPoint = (CalendarFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        // This instance must be a CalendarFragment at runtime, and the component must be a
        // ViewWithFragmentComponentImpl; otherwise these casts throw ClassCastException.
        BaseInjectedFragment injectedFragment = (CalendarFragment) UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = (ViewWithFragmentComponentImpl) entryPoint;
        SingletonComponentImpl singletonComponent = viewWithFragmentComponentImpl.singletonComponent;
        // Two fields come from singleton-scope providers, the other two from the activity
        // component.
        injectedFragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
        injectedFragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        ActivityComponent2 activityComponent2 = viewWithFragmentComponentImpl.activityComponent;
        injectedFragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent2);
        injectedFragment.eventTracker = activityComponent2.provideAppEventsLogger();
    }
}
