/*
 * Connects a MusicSource to the media session connector as its preparer. A prepare or play request
 * that carries a media ID waits until the source is ready, then searches the source's items and
 * passes the match to the action callback. Requests by search or URI, plain prepare and custom
 * commands all do nothing.
 */
package app.playback.session

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.playback.MusicSource
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

class MediaSessionPreparer(val musicSource: MusicSource, val action: (MediaMetadataCompat?) -> Unit):
    MediaSessionConnector.PlaybackPreparer{
    /**
     * The mask advertises only the media-ID actions, matching the one prepare method that does
     * real work.
     */
    override fun getSupportedPrepareActions(): Long {
        return PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID
    }

    override fun onPrepare(playWhenReady: Boolean) = Unit
    /**
     * playWhenReady and extras are ignored; once musicSource is ready, the song with this media ID
     * (null when none has it) is handed to action.
     */
    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?)
    {
        try {
            // The search runs inside the ready callback, so items is read only after the source
            // has loaded; if several items share the ID, the first one is chosen.
            musicSource.runWhenReady { action(musicSource.items.firstOrNull { it.description.mediaId == mediaId }) }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }
    /**
     * Returning false reports every custom command as unhandled.
     */
    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?) = false
    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit
    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit
}
