/*
 * Collects a SavedStateHandleHolder and, on build, makes an ActivityRetainedComponentImpl from the
 * singleton component given to the constructor. The holder setter must be called before build,
 * though the holder itself is not handed to the built component.
 */
package app.resources2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component that outlives configuration changes, on the singleton
 * component given.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder fails here with a NullPointerException, not later at build.
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws IllegalStateException when savedStateHandleHolder was never called, even though only
    // the singleton component is used below.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
