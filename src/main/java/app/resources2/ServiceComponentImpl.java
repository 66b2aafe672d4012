package app.resources2;

import app.di.provider.Provider;
import dagger.internal.DoubleCheck;

public final class ServiceComponentImpl extends ServiceComponentBase {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    // The index passed does not follow field order: secondProvider gets 2 and thirdProvider gets
    // 1. Keep each index with its field. DoubleCheck makes each provider yield one instance per
    // service component.
    this.firstProvider = DoubleCheck.provider(new MediaProvider(singletonComponent, this, 0));
    this.secondProvider = DoubleCheck.provider(new MediaProvider(singletonComponent, this, 2));
    this.thirdProvider = DoubleCheck.provider(new MediaProvider(singletonComponent, this, 1));
  }
}
