package app.chat.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.ui.HiltBaseFragment;

import app.notification.NotificationPermissionManager;

import app.analytics.AnalyticsTracker;

import app.resources2.ActivityComponent2;
import app.resources2.ViewWithFragmentComponentImpl;
import app.resources2.SingletonComponentImpl;

import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import navigation.NavigationComposeFragment;

/**
 * Hilt base for ChatFragment. It wraps the fragment context so lookups go through the fragment
 * component, and it injects fields once on first attach.
 */
public abstract class BaseChatFragment extends NavigationComposeFragment {
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the same activity.
        Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentContext();
        injectIfNeeded();
    }

    /**
     * The wrapper is created only once and later calls keep it. That is why onAttach checks that a
     * repeated attach uses the same activity.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment=*/ this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, return null unless the fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater itself, not componentContext, so inflated views get a
        // Hilt-aware context.
        ContextWrapper contextWrapper =
            FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before resolving. Both onAttach overloads may run, and the second
            // call must not inject again.
            injected = true;
            ChatFragment_GeneratedInjector injector = ((ChatFragment_GeneratedInjector)
                ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                    .generatedComponent());
            // This assumes the instance is a ChatFragment. Any other subclass fails here with a
            // ClassCastException.
            HiltBaseFragment fragment = (ChatFragment) UnsafeCasts.<Object>unsafeCast(this);
            ViewWithFragmentComponentImpl component = (ViewWithFragmentComponentImpl) injector;
            SingletonComponentImpl singletonComponent = component.singletonComponent;
            // The notification manager and tracker come from the singleton component. The helper
            // and delegate come from the activity component.
            fragment.notificationPermissionManager =
                (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = component.activityComponent;
            fragment.activityHelper = ActivityComponent2.activityHelper(activityComponent);
            fragment.activityDelegate = activityComponent.activityDelegate();
        }
    }
}
