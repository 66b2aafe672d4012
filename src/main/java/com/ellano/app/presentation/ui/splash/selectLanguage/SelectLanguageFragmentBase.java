/*
 * Fills the dependency fields of the language-selection fragment on its first call: it reaches the
 * fragment component this instance holds, then takes the notification manager and analytics
 * tracker from that component's singleton part and the activity helper and events logger from its
 * activity part.
 */
package com.ellano.app.presentation.ui.splash.selectLanguage;

import app.analytics.AnalyticsTracker;
import app.notification.NotificationPermissionManager;
import app.resources2.ActivityComponent2;
import app.resources2.SingletonComponentImpl;
import app.resources2.ViewWithFragmentComponentImpl;

import base.ViewBindingFragment;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.binding2.ConstraintTextBinding;

/**
 * Hilt base for SelectLanguageFragmentBinding: HiltBaseFragment gives it the component-aware context; this
 * injects the fragment's fields from the fragment component once.
 */
public abstract class SelectLanguageFragmentBase extends ViewBindingFragment<ConstraintTextBinding> {
    /**
     * Set before any field is filled, so later calls skip injection.
     */
    public boolean injected = false;

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The running fragment must hold a component of this implementation, or the cast
            // throws.
            ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            // The fields being set are declared on SelectLanguageFragmentBinding, so this instance
            // must be one.
            SelectLanguageFragmentBinding fragment = UnsafeCasts.unsafeCast(this);
            SingletonComponentImpl singleton = impl.singletonComponent;
            fragment.notificationManager = (NotificationPermissionManager) singleton.notificationPermissionManagerProvider.get();
            fragment.firebaseAnalytics = (AnalyticsTracker) singleton.analyticsTrackerProvider.get();
            // Activity-scoped values come from here rather than from the singleton component.
            ActivityComponent2 activityComponent = impl.activityComponent;
            fragment.brazeEventManager = ActivityComponent2.provideActivityHelper(activityComponent);
            fragment.eventTracker = activityComponent.provideAppEventsLogger();
        }
    }
}
