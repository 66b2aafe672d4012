/*
 * Supplies Hilt injection for the music service. The component manager is created lazily on first
 * use. onCreate pulls the data source factory and ExoPlayer from the service component into the
 * concrete MusicService, before the media browser service's own onCreate runs.
 */
package app.playback;

import app.resources2.ServiceComponentImpl;

import com.ellano.app.service.exoPlayer.MusicService;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.media.MediaBrowserServiceCompat;

public abstract class MusicServiceBase extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first check skip the lock
        // once the manager is set, and the second check inside the lock stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onCreate() {
        // The flag limits injection to at most once per instance, even if onCreate is entered
        // again.
        if (!this.injected) {
            this.injected = true;
            // Inject the service's dependencies from the Hilt service component.
            ServiceEntryPoint entryPoint = (ServiceEntryPoint) this.generatedComponent();
            // These casts require this instance to be a MusicService and the generated component
            // to be a ServiceComponentImpl; otherwise a ClassCastException is thrown.
            MusicService service = (MusicService) UnsafeCasts.unsafeCast(this);
            ServiceComponentImpl component = (ServiceComponentImpl) entryPoint;
            service.dataSourceFactory = (DefaultDataSource.Factory) component.dataSourceFactoryProvider.get();
            service.exoPlayer = (ExoPlayer) component.exoPlayerProvider.get();
            service.musicSource = new MusicSource();
        }
        super.onCreate();
    }
}
