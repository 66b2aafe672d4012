/*
 * Collects the fragment and, on build, makes a ViewWithFragmentComponentImpl that shares the
 * singleton, activity-retained and activity components passed to the constructor. The fragment
 * must be set before build, which throws when it is missing, and it is only checked, not handed to
 * the component.
 */
package app.resources2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one fragment on the activity's components. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponent2 activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponent2 activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected here with a NullPointerException, so a non-null field at build means a
    // fragment was really set.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // This concrete type is what SplashFragmentBase.injectIfNeeded casts a fragment's generated
    // component to before reading its singletonComponent and activityComponent fields.
    return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
