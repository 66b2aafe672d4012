/*
 * Hilt base for the add-user fragment. On the first attach it wraps the host context in a
 * fragment-scoped context wrapper and then injects the concrete fragment's fields. Both onAttach
 * overloads call ensureContextWrapper before injectIfNeeded, so the wrapper exists before
 * injection runs. Injection takes two services from the singleton component and two objects from
 * the activity component. getContext and onGetLayoutInflater return wrapped contexts, so views
 * inflated by the fragment use the fragment's component.
 */
package app.addpeople;

import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.ui.contract.ViewProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddEllanoUserFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class; the casts in injectIfNeeded require the concrete instance to be an
 * AddEllanoUserFragment.
 */
public abstract class HiltAddEllanoUserFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    /**
     * Created lazily from the super context the first time it is needed, then reused. The shown
     * code never resets it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When true, getContext still returns the wrapper after
     * super.getContext() becomes null.
     */
    public boolean fixDisabled;
    /**
     * Set before the injection body runs, so repeated attach calls inject only once, and a failed
     * injection is not retried.
     */
    public boolean injected = false;


    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment whose fix is enabled (fixDisabled false) returns null rather than
        // the old wrapper.
        if (super.getContext() == null && !fixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Field injection from the generated fragment component.
            AddEllanoUserEntryPoint entryPoint =
                    (AddEllanoUserEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // The cast to the concrete fragment type is checked at runtime and throws
            // ClassCastException for any other subclass.
            AddEllanoUserFragment fragment = (AddEllanoUserFragment) UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // Two services are read from providers on the singleton component, and the next two
            // values come from the activity component.
            fragment.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails: an existing wrapper must resolve to the same
        // activity, or checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gets a newly created wrapper around the inflater's own context, not
        // the cached contextWrapper.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
