/*
 * Collects the service and, on build, makes a ServiceComponentImpl from the singleton component
 * given to the constructor. The service must be set first, since build throws when it is missing,
 * and it is not handed to the component.
 */
package app.resources2;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one service on the singleton component given. */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public Service service;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // Null fails here at once with a NullPointerException.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonComponent);
  }
}
