package app.resources2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ServiceComponentImpl extends ServiceComponentBase {
  public final Provider dataSourceFactoryProvider;

  public final Provider audioAttributesProvider;

  public final Provider exoPlayerProvider;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    // The index passed does not follow field order: audioAttributesProvider gets 2 and exoPlayerProvider gets
    // 1. Keep each index with its field. DoubleCheck makes each provider yield one instance per
    // service component.
    this.dataSourceFactoryProvider = DoubleCheck.provider(new MediaProvider(singletonComponent, this, 0));
    this.audioAttributesProvider = DoubleCheck.provider(new MediaProvider(singletonComponent, this, 2));
    this.exoPlayerProvider = DoubleCheck.provider(new MediaProvider(singletonComponent, this, 1));
  }
}
