package app.story.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity;

import app.analytics.AnalyticsTracker;
import app.resources2.ActivityComponent2;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Context-available listener that injects StoryActivity's fields from its activity component
 * (moved out of app.hilt.ui.ActivityInjector, which serves MainActivity). It needs StoryActivity
 * on a Hilt base that holds the injected flag and the generated component.
 */
public final class StoryActivityInjector implements OnContextAvailableListener {
    public final StoryActivity owner;

    public StoryActivityInjector(StoryActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        StoryActivity storyActivity = this.owner;
        // Same once-only guard as MainActivity's injector, using StoryActivity's own flag.
        if (storyActivity.injected) {
            return;
        }
        storyActivity.injected = true;
        StoryEntryPoint storyEntryPoint = (StoryEntryPoint) storyActivity.generatedComponent();
        StoryActivity storyActivity2 = (StoryActivity) UnsafeCasts.unsafeCast(storyActivity);
        ActivityComponent2 storyComponent = (ActivityComponent2) storyEntryPoint;
        storyActivity2.firebaseAnalytics = (AnalyticsTracker) storyComponent.getC().analyticsTrackerProvider.get();
    }
}
