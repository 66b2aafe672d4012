package app.playback

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import app.common.Event
import app.common.Resource

/**
 * Connects to the music media browser service and exposes its controller, playback state and
 * current metadata. One instance serves the whole app.
 */
class MusicServiceConnection(context: Context) {

    /**
     * Each connection attempt posts one event: TRUE on success, FALSE with a message otherwise.
     */
    val isConnected = MutableLiveData<Event<Resource<Boolean>>>()
    val playbackState = MutableLiveData<PlaybackStateCompat?>()
    val currentMetadata = MutableLiveData<MediaMetadataCompat?>()

    lateinit var mediaController: MediaControllerCompat

    val connectionCallback = BrowserConnectionCallback(this, context)

    val mediaBrowser = MediaBrowserCompat(
        context,
        ComponentName(context, MUSIC_SERVICE),
        connectionCallback,
        null
    ).apply { connect() }

    /**
     * Valid once the browser has connected and the controller is built.
     */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    /**
     * Disconnects from the service, then runs onReleased.
     */
    fun release(onReleased: () -> Unit) {
        mediaBrowser.disconnect()
        onReleased()
    }

    companion object {
        const val MUSIC_SERVICE = "com.ellano.app.service.exoPlayer.MusicService"
    }
}
