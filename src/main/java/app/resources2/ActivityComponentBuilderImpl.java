/*
 * Collects the activity through activity(), and build() then combines it with the singleton and
 * retained components into an ActivityComponent2. activity() has to be called before build().
 */
package app.resources2;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one activity on the singleton and retained components given. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null activity is rejected here with a NullPointerException.
    this.activity = Preconditions.checkNotNull(activity);
    // Returns the builder so that build() can be chained.
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException if activity() was never called.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponent2(singletonComponent, activityRetainedComponent, activity);
  }
}
