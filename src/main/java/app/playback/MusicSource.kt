package app.playback

import android.support.v4.media.MediaMetadataCompat
import com.ellano.app.model.Song
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The music source of MusicService: the queued songs as media metadata, and the actions waiting
 * for them to be ready.
 */
class MusicSource {

    var items: List<MediaMetadataCompat> = emptyList()

    private val onReadyListeners = mutableListOf<(Boolean) -> Unit>()

    var state: SourceState = SourceState.STATE_CREATED
        set(value) {
            if (value == SourceState.STATE_INITIALIZED || value == SourceState.STATE_ERROR) {
                // Each waiting action runs once, told whether the songs are ready.
                val waiting = synchronized(onReadyListeners) {
                    field = value
                    onReadyListeners.toList().also { onReadyListeners.clear() }
                }
                waiting.forEach { it(value == SourceState.STATE_INITIALIZED) }
            } else {
                field = value
            }
        }

    /**
     * Turns the songs into media metadata (SongMetadataLoader) on the main thread, where the
     * player is used, and replaces [items] with them.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun setSongs(songs: ArrayList<Song?>) = withContext(
        Dispatchers.Main,
        SongMetadataLoader(this, songs, null) as suspend CoroutineScope.() -> Any?
    )

    /**
     * One progressive media source per song, read from its MEDIA_URI, in queue order.
     */
    fun asMediaSource(dataSourceFactory: DataSource.Factory): ConcatenatingMediaSource {
        val concatenatingMediaSource = ConcatenatingMediaSource()
        items.forEach { song ->
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(song.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
            concatenatingMediaSource.addMediaSource(mediaSource)
        }
        return concatenatingMediaSource
    }

    /**
     * Runs action now when the songs are loaded (or failed), else once they are; returns whether
     * it ran now.
     */
    fun runWhenReady(action: (Boolean) -> Unit): Boolean {
        synchronized(onReadyListeners) {
            if (state == SourceState.STATE_CREATED || state == SourceState.STATE_INITIALIZING) {
                onReadyListeners += action
                return false
            }
        }
        action(state == SourceState.STATE_INITIALIZED)
        return true
    }
}
