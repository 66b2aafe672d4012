package app.hilt.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellano.app.presentation.ui.MainActivity;

import app.analytics.AnalyticsTracker;
import app.resources2.ActivityComponent2;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Context-available listener that injects MainActivity's fields from its activity component once
 * a context is available.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    public final MainActivity owner;

    public ActivityInjector(MainActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity hiltActivity = this.owner;
        // The flag makes a repeat call a no-op, so fields are injected once per activity
        // instance.
        if (hiltActivity.injected) {
            return;
        }
        hiltActivity.injected = true;
        MainActivityEntryPoint mainActivityEntryPoint = (MainActivityEntryPoint) hiltActivity.generatedComponent();
        MainActivity mainActivity = (MainActivity) UnsafeCasts.unsafeCast(hiltActivity);
        // The activity component implements the entry point; its fields reach the singleton
        // component and the activity-level providers.
        ActivityComponent2 activityComponent = (ActivityComponent2) mainActivityEntryPoint;
        mainActivity.firebaseAnalytics = (AnalyticsTracker) activityComponent.getC().analyticsTrackerProvider.get();
        mainActivity.facebookEventUtil = activityComponent.provideAppEventsLogger();
    }
}
