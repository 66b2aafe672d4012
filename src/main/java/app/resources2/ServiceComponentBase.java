/*
 * Lists what the service-level component must satisfy: the app's playback service entry point and
 * Hilt's ServiceComponent.
 */
package app.resources2;

import app.playback.ServiceEntryPoint;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceEntryPoint,
    ServiceComponent,
    GeneratedComponent
{
}
