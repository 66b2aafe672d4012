/*
 * Performs one-time field injection for a fragment that is also a DeleteAccountFragmentBinding.
 * The first injectIfNeeded() call fetches the generated component, reads the singleton and
 * activity components from it, and writes four collaborators into the fragment. Later calls return
 * at once because of the injected flag.
 */
package app.deleteaccount.lambda;

import app.analytics.AnalyticsTracker;
import app.hilt.ui.BaseCalendarFragment;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;
import app.ui.contract.ViewProvider;

import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the delete-account screen: HiltBaseFragment wraps the attach context; this injects
 * DeleteAccountFragmentBinding fields on first attach.
 */
public abstract class DeleteAccountFragmentBase<T extends ViewProvider> extends BaseCalendarFragment<T> {
    /**
     * Guard flag, set before any field is written, so a second call skips the component lookup.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component must implement DeleteAccountFragmentEntryPoint and, two lines
        // down, be a ViewWithFragmentComponentImpl. Otherwise these explicit casts throw
        // ClassCastException.
        DeleteAccountFragmentEntryPoint deleteAccountFragmentEntryPoint = (DeleteAccountFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        // Unchecked cast: at runtime this object must be a DeleteAccountFragmentBinding for the
        // field writes below to work.
        DeleteAccountFragmentBinding deleteAccountFragmentBinding = (DeleteAccountFragmentBinding) UnsafeCasts.unsafeCast(this);
        ViewWithFragmentComponentImpl fragmentComponent = (ViewWithFragmentComponentImpl) deleteAccountFragmentEntryPoint;
        SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        // The notification and analytics objects come from singleton-scoped providers, while the
        // event manager and event tracker come from the activity component.
        deleteAccountFragmentBinding.notificationManager = (NotificationPermissionManager) singletonComponent.notificationPermissionManagerProvider.get();
        deleteAccountFragmentBinding.firebaseAnalytics = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        ActivityComponent2 activityComponent = fragmentComponent.activityComponent;
        deleteAccountFragmentBinding.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
        deleteAccountFragmentBinding.eventTracker = activityComponent.provideAppEventsLogger();
    }
}
