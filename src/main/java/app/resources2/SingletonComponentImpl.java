package app.resources2;

import app.adapter.MultiAdapter;
import app.di.lib.FragmentGetContextFixConfig;
import app.di.lib.FragmentGetContextFixFlags;
import app.di.provider.Provider;
import app.markers.PreviewMarker;
import app.markers.ScreenContainer;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Set;

/**
 * Root of the component tree. Every scoped object here lives exactly as long as this instance.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
  public final ApplicationContextModule applicationContextModule;

  public final ScreenContainer moduleTwo;

  public final PreviewMarker applicationModule;

  /**
   * This is set before the constructor body runs, so the ServiceProvider instances created below
   * receive a non-null component.
   */
  public final SingletonComponentImpl singletonComponent = this;

  public final Provider provider0;

  public final Provider provider1;

  public final Provider provider2;

  public final Provider provider3;

  public final Provider provider4;

  public final Provider provider5;

  public final Provider provider6;

  public final Provider provider7;

  public final Provider provider8;

  public final Provider provider9;

  public final Provider provider10;

  public final Provider provider11;

  public final Provider provider12;

  public final Provider provider13;

  public SingletonComponentImpl(PreviewMarker applicationModule,
      ApplicationContextModule applicationContextModuleParam, ScreenContainer moduleTwoParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.moduleTwo = moduleTwoParam;
    this.applicationModule = applicationModule;
    // Indices 0 to 13 are each used exactly once, but they do not match the field numbers;
    // provider2, for example, gets index 4. Keep each index paired with its field when reordering.
    // DoubleCheck calls the wrapped get at most once and caches the result, which makes each of
    // these a singleton for this component.
    this.provider0 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 0));
    this.provider1 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 1));
    this.provider2 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 4));
    this.provider3 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 6));
    this.provider4 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 5));
    this.provider5 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 3));
    this.provider6 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 2));
    this.provider7 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 7));
    this.provider8 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 8));
    this.provider9 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 11));
    this.provider10 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 10));
    this.provider11 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 9));
    this.provider12 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 12));
    this.provider13 = DoubleCheck.provider(new ServiceProvider(singletonComponent, 13));
  }

  @Override
  public Set getDisableFragmentGetContextFix() {
    // the read makes sure FragmentGetContextFixFlags is initialized before the set is returned
    int flagValue = FragmentGetContextFixFlags.value;
    return FragmentGetContextFixConfig.disableFragmentGetContextFix;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new MultiAdapter(singletonComponent, 2);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new MultiAdapter(singletonComponent, 3);
  }
}
