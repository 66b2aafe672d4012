/*
 * Base fragment that wraps its attach context in a Hilt ContextWrapper and, on first attach,
 * injects WebViewFragmentBinding fields from the fragment's component graph. Both onAttach
 * overloads create the wrapper before injecting, and getContext returns that wrapper. The layout
 * inflater is cloned onto a fresh wrapper for the views this fragment inflates. The injected flag
 * keeps injection to one run per instance.
 */
package app.hilt.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellano.app.presentation.ui.WebViewFragmentBinding;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import app.ui.contract.ViewProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedFragment<T extends ViewProvider> extends BaseCalendarFragment<T> {
    /**
     * Created once and then reused; getContext returns it in place of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read when the wrapper is created. When true, getContext keeps returning the wrapper even
     * while super.getContext() is null.
     */
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on a first attach, or when a later attach comes from the same activity
        // the wrapper was built over. A different activity fails with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Both values depend on super.getContext(), so this must run after super.onAttach has
            // set the host.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag unset, a fragment with no host context reports null, as a plain fragment
        // would.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built from the inflater itself rather than reusing contextWrapper, and
        // the inflater is cloned onto that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectIfNeeded() {
        // Both onAttach paths reach this method, so the flag prevents a second injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WebViewFragmentEntryPoint webViewFragmentEntryPoint = (WebViewFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        WebViewFragmentBinding webViewFragmentBinding = (WebViewFragmentBinding) UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) webViewFragmentEntryPoint;
        // Two singleton-scoped providers supply the notification and analytics fields, and the
        // activity component supplies the event manager and event tracker.
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        webViewFragmentBinding.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
        webViewFragmentBinding.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
        webViewFragmentBinding.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
        webViewFragmentBinding.eventTracker = activityComponent.provideAppEventsLogger();
    }
}
