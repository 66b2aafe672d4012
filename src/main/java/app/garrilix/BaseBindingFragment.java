/*
 * Injects four fields of the GarriLixFragmentBinding subclass from Hilt's generated components:
 * the notification manager and analytics tracker from singleton providers, and the activity helper
 * and event logger from the activity component. The subclass must be a GarriLixFragmentBinding,
 * because the assignment checks the cast.
 */
package app.garrilix;

import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import base.ViewBindingFragment;

import com.ellano.app.presentation.ui.garrilix.GarriLixFragmentBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for GarriLixFragmentBinding: HiltBaseFragment gives it the component-aware context;
 * this injects the fragment's fields from the fragment component once.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends ViewBindingFragment<T> {
    /**
     * Kept per instance; after it turns true, this method never reassigns the injected fields.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        // Both onAttach overloads reach this point; the flag makes injection run only once.
        if (!injected) {
            injected = true;
            // The fragment's own generated component, cast to the entry point it is installed as.
            GarriLixEntryPoint entryPoint = (GarriLixEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            GarriLixFragmentBinding fragment = UnsafeCasts.unsafeCast(this);
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
            SingletonComponentImpl singleton = impl.singletonComponent;
            // The results of get are cast down to the field types.
            fragment.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            ActivityComponent2 activityComponent = impl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
