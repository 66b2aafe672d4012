package app.playback

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * Controller callback of [MusicServiceConnection]: hands the session's playback state and
 * metadata on to the connection's LiveData.
 */
class MediaControllerCallback(private val owner: MusicServiceConnection) : MediaControllerCompat.Callback() {

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        owner.playbackState.postValue(state)
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        owner.currentMetadata.postValue(metadata)
    }

    /**
     * The session is gone: the browser callback's suspension path reports it.
     */
    override fun onSessionDestroyed() {
        owner.connectionCallback.onConnectionSuspended()
    }
}
