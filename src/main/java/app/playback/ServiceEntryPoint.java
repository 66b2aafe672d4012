/*
 * An empty entry point installed in the service component for MusicService; the generated
 * component implements it, which lets MusicServiceBase cast the component to it.
 */
package app.playback;

import com.ellano.app.service.exoPlayer.MusicService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
        topLevelClass = MusicService.class
)
@GeneratedEntryPoint
public interface ServiceEntryPoint {
}
