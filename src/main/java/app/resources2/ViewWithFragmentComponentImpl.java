/*
 * Concrete subclass of FragmentComponentBase that holds the singleton and activity components
 * passed to it. View model factories come from the activity component, and each request for a
 * view-with-fragment builder returns a new ViewCBuilder.
 */
package app.resources2;

import app.ui.view.ViewCBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentComponentImpl extends FragmentComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityComponent2 activityComponent;

  public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponent2 activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Returns whatever the activity component provides, so this component keeps no factory state
    // of its own.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewCBuilder();
  }
}
