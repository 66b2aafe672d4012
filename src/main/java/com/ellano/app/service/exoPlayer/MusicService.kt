package com.ellano.app.service.exoPlayer

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.MutableLiveData
import app.playback.MusicServiceBase
import app.playback.MusicSource
import app.playback.session.MediaSessionPreparer
import app.playback.session.PlayerEventListener
import app.playback.session.ServiceNotificationListener
import com.ellano.app.model.Song
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Plays the queued songs (meditation and content audio) with ExoPlayer behind a media session, in
 * the foreground with a media notification. MusicServiceConnection reaches it as a media browser
 * service; the view models reach the running one through [instance].
 */
@AndroidEntryPoint
class MusicService : MusicServiceBase() {

    // Injected by MusicServiceBase from the service component before onCreate runs.
    lateinit var dataSourceFactory: DefaultDataSource.Factory
    lateinit var exoPlayer: ExoPlayer
    lateinit var musicSource: MusicSource

    lateinit var musicNotificationManager: MusicNotificationManager
    lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private lateinit var playerEventListener: PlayerEventListener

    private val serviceJob = SupervisorJob()
    val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    val isForegroundService = MutableLiveData(false)
    val isNotificationOngoing = MutableLiveData(false)

    /**
     * Whether the player is playing now.
     */
    val playerState = MutableLiveData<Boolean>()

    /**
     * The song last asked for through the session, or null to start from the first one.
     */
    var currentMetadata: MediaMetadataCompat? = null

    /**
     * Whether the player was prepared for a browser that loaded the songs.
     */
    var started = false

    override fun onCreate() {
        super.onCreate()
        val activityIntent = packageManager.getLaunchIntentForPackage(packageName)?.let {
            PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        mediaSession = MediaSessionCompat(this, SERVICE_TAG).apply {
            setSessionActivity(activityIntent)
            isActive = true
        }
        sessionToken = mediaSession.sessionToken

        musicNotificationManager = MusicNotificationManager(
            this,
            mediaSession.sessionToken,
            ServiceNotificationListener(this)
        )

        val playbackPreparer = MediaSessionPreparer(musicSource) { metadata ->
            currentMetadata = metadata
            preparePlayer(musicSource.items, metadata, true)
        }
        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            setPlaybackPreparer(playbackPreparer)
            setQueueNavigator(MusicQueueNavigator())
            setPlayer(exoPlayer)
        }

        playerEventListener = PlayerEventListener(this)
        exoPlayer.addListener(playerEventListener)
        musicNotificationManager.showNotification(exoPlayer)
        instance = this
    }

    /**
     * Loads the songs into the music source; the session plays them when asked.
     */
    suspend fun enqueueSongs(songs: List<Song?>) {
        musicSource.setSongs(ArrayList(songs))
    }

    fun playlist(): MusicSource = musicSource

    /**
     * Queues songs on the player and starts at itemToPlay (the first song when no song was asked
     * for), playing at once when playNow is set.
     */
    fun preparePlayer(songs: List<MediaMetadataCompat>, itemToPlay: MediaMetadataCompat?, playNow: Boolean) {
        val currentSongIndex = if (currentMetadata == null) 0 else songs.indexOf(itemToPlay)
        exoPlayer.setMediaSource(musicSource.asMediaSource(dataSourceFactory))
        exoPlayer.prepare()
        exoPlayer.seekTo(currentSongIndex, 0L)
        exoPlayer.playWhenReady = playNow
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        exoPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
        serviceScope.cancel()
        exoPlayer.removeListener(playerEventListener)
        musicNotificationManager.notificationManager.setPlayer(null)
        mediaSessionConnector.setPlayer(null)
        mediaSession.release()
        exoPlayer.release()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(MEDIA_ROOT_ID, null)

    /**
     * Sends the songs as playable items once they are loaded, and prepares the player from the
     * first one the first time; on failure it tells the controllers NETWORK_ERROR and sends null.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        if (parentId != MEDIA_ROOT_ID) return
        val resultsSent = musicSource.runWhenReady { isInitialized ->
            if (isInitialized) {
                result.sendResult(musicSource.items.map { meta ->
                    val description = MediaDescriptionCompat.Builder()
                        .setMediaUri(android.net.Uri.parse(meta.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)))
                        .setTitle(meta.description.title)
                        .setSubtitle(meta.description.subtitle)
                        .setMediaId(meta.description.mediaId)
                        .setIconUri(meta.description.iconUri)
                        .build()
                    MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
                }.toMutableList())
                if (!started && musicSource.items.isNotEmpty()) {
                    preparePlayer(musicSource.items, musicSource.items[0], false)
                    started = true
                }
            } else {
                mediaSession.sendSessionEvent(NETWORK_ERROR, null)
                result.sendResult(null)
            }
        }
        if (!resultsSent) {
            result.detach()
        }
    }

    /**
     * Gives the session the description of each queued song.
     */
    private inner class MusicQueueNavigator : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
            musicSource.items[windowIndex].description
    }

    companion object {
        private const val SERVICE_TAG = "MusicService"
        private const val MEDIA_ROOT_ID = "root_id"
        private const val NETWORK_ERROR = "NETWORK_ERROR"

        /**
         * The running service, or null when none runs.
         */
        var instance: MusicService? = null
    }
}
