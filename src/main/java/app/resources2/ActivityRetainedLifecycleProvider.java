/*
 * Adapts Hilt's static factory for the activity-retained lifecycle to a Provider; each get
 * delegates straight to it, and ActivityRetainedComponentImpl wraps it for caching.
 */
package app.resources2;

import javax.inject.Provider;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements Provider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
