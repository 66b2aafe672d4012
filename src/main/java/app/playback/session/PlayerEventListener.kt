/*
 * Passes ExoPlayer events on to MusicService. It remembers the last play-when-ready flag and uses
 * it to take the service out of foreground when the player becomes ready but is paused. It
 * publishes is-playing changes to the service's playerState and shows a long toast on any player
 * error.
 */
package app.playback.session

import android.widget.Toast
import com.ellano.app.service.exoPlayer.MusicService
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class PlayerEventListener(private val service: MusicService): Player.Listener {

    /**
     * This starts as false, so a ready state that arrives before any play-when-ready event also
     * takes the service out of foreground.
     */
    private var playWhenReady = false

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        this.playWhenReady = playWhenReady
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // This check relies on onPlayWhenReadyChanged having already stored the current flag.
        if( playbackState == Player.STATE_READY && !playWhenReady){
            // Playback is ready but not set to play, so the service leaves foreground but keeps
            // its notification (false).
            service.stopForeground(false)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        service.playerState.value = isPlaying
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // The toast shows a fixed message, and the error's details are not shown.
        Toast.makeText(
            service,
            "An unknown error occured",
            Toast.LENGTH_LONG
        ).show()
    }
}
