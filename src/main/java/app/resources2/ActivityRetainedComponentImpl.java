/*
 * Implements the activity-retained component on top of one SingletonComponentImpl, handing both
 * components to each activity component builder it creates and lazily making the one
 * ActivityRetainedLifecycle it returns.
 */
package app.resources2;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  /**
   * Parent component, passed along with this component to each activity component builder.
   */
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent = this;

  public final Provider activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // DoubleCheck calls the wrapped provider at most once and caches the result, so
    // getActivityRetainedLifecycle returns the same object on every call for this component.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // 20 selects the activity component builder inside the shared builder class
    return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return ((ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get());
  }
}
