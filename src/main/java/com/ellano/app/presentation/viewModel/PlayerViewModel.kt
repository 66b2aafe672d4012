/*
 * Drives audio playback through a MusicServiceConnection. playOrToggleSongPodcast reads the
 * connection's current playback state and media id to choose between resuming, pausing or starting
 * a new item. onCleared releases the connection.
 */
package com.ellano.app.presentation.viewModel

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.playback.MusicServiceConnection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlayerViewModel @Inject constructor(
    val musicServiceConnection: MusicServiceConnection
) : BaseViewModel() {

    val playbackState = musicServiceConnection.playbackState

    /**
     * Plays the audio at url. When it is the one already loaded, toggle pauses it while it plays
     * and otherwise resumes it.
     */
    fun playOrToggleSongPodcast(url: String?, toggle: Boolean = false) {
        val state = playbackState.value
        // Buffering, playing or paused means an item is loaded; a null state or any other state
        // counts as nothing loaded.
        val isPrepared = state != null && (state.state == PlaybackStateCompat.STATE_BUFFERING ||
            state.state == PlaybackStateCompat.STATE_PLAYING ||
            state.state == PlaybackStateCompat.STATE_PAUSED)
        val currentId = musicServiceConnection.currentMetadata.value
            ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        if (isPrepared && url == currentId) {
            val isPlaying = state!!.state == PlaybackStateCompat.STATE_BUFFERING ||
                state.state == PlaybackStateCompat.STATE_PLAYING
            // Resuming is allowed when ACTION_PLAY is offered, or when ACTION_PLAY_PAUSE is
            // offered while paused. For example, a paused item offering only PLAY_PAUSE resumes.
            val canPlay = (state.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                ((state.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                    state.state == PlaybackStateCompat.STATE_PAUSED)
            if (isPlaying) {
                // While the item plays, a call without toggle does nothing, so it never restarts
                // from the beginning.
                if (toggle) musicServiceConnection.transportControls.pause()
            } else if (canPlay) {
                musicServiceConnection.transportControls.play()
            }
        } else {
            // A different url, or nothing loaded, starts the url as a media id with no extras,
            // replacing any paused item.
            musicServiceConnection.transportControls.playFromMediaId(url, null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        musicServiceConnection.release { }
    }
}
