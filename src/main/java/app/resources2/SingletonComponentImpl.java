/*
 * Builds the application-wide component from three modules and fourteen lazily created singletons.
 * The constructor stores the modules, then wraps each ServiceProvider, told by index which binding
 * it makes and given this component, in DoubleCheck. The component also hands out builders for
 * activity-retained and service components, each holding this component as parent, and answers
 * Hilt's fragment context flag lookup with an empty set.
 */
package app.resources2;

import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;
import app.markers.PreviewMarker;
import app.markers.ScreenContainer;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Set;

public final class SingletonComponentImpl extends SingletonComponentBase {
  public final ApplicationContextModule applicationContextModule;

  public final ScreenContainer moduleTwo;

  public final PreviewMarker applicationModule;

  /**
   * Field initializers run before the constructor body, so this self reference is already set when
   * it is handed to each ServiceProvider below and to each child builder.
   */
  public final SingletonComponentImpl singletonComponent = this;

  public final Provider analyticsTrackerProvider;

  public final Provider notificationPermissionManagerProvider;

  public final Provider converterFactoryProvider;

  public final Provider interceptorProvider;

  public final Provider okHttpClientProvider;

  public final Provider retrofitProvider;

  public final Provider apiServiceProvider;

  public final Provider coroutineScopeHolderProvider;

  public final Provider discoveryStateHolderProvider;

  public final Provider googleSignInOptionsBuilderProvider;

  public final Provider googleSignInOptionsProvider;

  public final Provider googleSignInClientProvider;

  public final Provider musicServiceConnectionProvider;

  public final Provider paywallConfigProvider;

  public SingletonComponentImpl(PreviewMarker applicationModule,
      ApplicationContextModule applicationContextModuleParam, ScreenContainer moduleTwoParam) {
    // Modules are stored before any provider is built, so they are already set when a provider
    // receives this component.
    this.applicationContextModule = applicationContextModuleParam;
    this.moduleTwo = moduleTwoParam;
    this.applicationModule = applicationModule;
    // Indices 0 to 13 are each used exactly once, but they do not match the field numbers;
    // converterFactoryProvider, for example, gets index 4. Keep each index paired with its field when reordering.
    // DoubleCheck calls the wrapped get at most once and caches the result, which makes each of
    // these a singleton for this component.
    this.analyticsTrackerProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 0));
    this.notificationPermissionManagerProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 1));
    this.converterFactoryProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 4));
    this.interceptorProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 6));
    this.okHttpClientProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 5));
    this.retrofitProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 3));
    this.apiServiceProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 2));
    this.coroutineScopeHolderProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 7));
    this.discoveryStateHolderProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 8));
    this.googleSignInOptionsBuilderProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 11));
    this.googleSignInOptionsProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 10));
    this.googleSignInClientProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 9));
    this.musicServiceConnectionProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 12));
    this.paywallConfigProvider = DoubleCheck.provider(new ServiceProvider(singletonComponent, 13));
  }

  @Override
  public Set getDisableFragmentGetContextFix() {
    // Returns an empty immutable set, so this component binds no value for Hilt's fragment context
    // fix flag.
    return ImmutableSet.of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder holding this component as its parent.
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder holding this component as its parent.
    return new ServiceComponentBuilderImpl(singletonComponent);
  }
}
