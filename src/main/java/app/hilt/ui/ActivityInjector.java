package app.hilt.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.A_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.n_2;

import com.ellano.app.presentation.ui.MainActivity;
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity;

import app.analytics.AnalyticsTracker;
import app.resources2.ActivityComponent2;
import app.story.ui.StoryActivityEntryPoint;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Context-available listener; kind picks the work: 0 injects MainActivity, 1 sets up the AppCompat
 * inflater, any other value injects StoryActivity.
 */
public final class ActivityInjector implements g.b_2 {
    public final int kind;
    public final AppCompatActivity owner;

    public ActivityInjector(AppCompatActivity activity, int i) {
        this.kind = i;
        this.owner = activity;
    }

    @Override // g.b_2
    public final void a(Context val) {
        switch (this.kind) {
            case 0:
                HiltComponentActivity hiltActivity = (HiltComponentActivity) this.owner;
                // The flag makes a repeat call a no-op, so fields are injected once per activity
                // instance.
                if (hiltActivity.injected) {
                    return;
                }
                hiltActivity.injected = true;
                // The component is used as ActivityComponent2 below; the entry-point cast alone
                // does not prove that.
                MainActivityEntryPoint mainActivityEntryPoint = (MainActivityEntryPoint) hiltActivity.generatedComponent();
                MainActivity mainActivity = (MainActivity) UnsafeCasts.unsafeCast(hiltActivity);
                ActivityComponent2 activityComponent = (ActivityComponent2) mainActivityEntryPoint;
                mainActivity.firebaseAnalytics = (AnalyticsTracker) activityComponent.singletonComponent.analyticsTrackerProvider.get();
                mainActivity.appSettings = activityComponent.provideAppEventsLogger();
                return;
            case 1:
                // Installs the AppCompat delegate as the layout inflater factory once a context is available.
                AppCompatActivity appCompatActivity = this.owner;
                n_2 delegate = appCompatActivity.e();
                A_2 delegateImpl = (A_2) delegate;
                LayoutInflater from = LayoutInflater.from(delegateImpl.k);
                // A LayoutInflater accepts a factory only once, so the delegate is installed only
                // when none is set yet.
                if (from.getFactory() == null) {
                    from.setFactory2(delegateImpl);
                } else {
                    boolean isAppCompatFactory = from.getFactory2() instanceof A_2;
                }
                appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.c();
                return;
            default:
                // Any kind other than 0 or 1 lands here, so the owner must be a StoryActivity or
                // the cast throws.
                StoryActivity storyActivity = (StoryActivity) this.owner;
                // Same once-only guard as case 0, using StoryActivity's own flag.
                if (storyActivity.injected) {
                    return;
                }
                storyActivity.injected = true;
                StoryActivityEntryPoint storyActivityEntryPoint = (StoryActivityEntryPoint) storyActivity.generatedComponent();
                StoryActivity storyActivity2 = (StoryActivity) UnsafeCasts.unsafeCast(storyActivity);
                ActivityComponent2 storyComponent = (ActivityComponent2) storyActivityEntryPoint;
                storyActivity2.firebaseAnalytics = (AnalyticsTracker) storyComponent.singletonComponent.analyticsTrackerProvider.get();
                return;
        }
    }
}
