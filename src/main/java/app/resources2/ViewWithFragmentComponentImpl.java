package app.resources2;

import app.ui.view.ViewCBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Because it is typed as a fragment component, this class must satisfy every fragment entry point.
 */
public final class ViewWithFragmentComponentImpl extends FragmentComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityComponent2 activityRetainedComponent;

  public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponent2 activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityRetainedComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewCBuilder();
  }
}
