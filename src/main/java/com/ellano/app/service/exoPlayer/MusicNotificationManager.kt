/*
 * Builds the media-style notification for a media session and feeds it text, artwork and a tap
 * action read from that session. A MediaControllerCompat made from the session token is created
 * once in init and handed to the inner adapter. PlayerNotificationManager asks the adapter for
 * values each time it redraws, so the notification follows the metadata the session publishes at
 * that moment. Nothing tracks a player until showNotification hands one over.
 */
package com.ellano.app.service.exoPlayer

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import app.playback.ArtworkTarget
import com.bumptech.glide.Glide
import com.ellano.app.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * The media notification of MusicService: title, subtitle and artwork of the session's current
 * song, and the player's controls.
 */
class MusicNotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener
) {

    /**
     * Public so that MusicService.onDestroy can detach the player from it with setPlayer(null)
     * before the player is released.
     */
    val notificationManager: PlayerNotificationManager

    init {
        val mediaController = MediaControllerCompat(context, sessionToken)
        // The builder uses the channel id together with the two string resources for the channel's
        // name and description. The apply step links the notification to the same session token
        // the controller reads, so its controls act on that session.
        notificationManager = PlayerNotificationManager.Builder(context, NOTIFICATION_ID, NOTIFICATION_CHANNEL_ID)
            .setChannelNameResourceId(R.string.notification_channel_name)
            .setChannelDescriptionResourceId(R.string.notification_channel_description)
            .setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
            .setNotificationListener(notificationListener)
            .build()
            .apply { setMediaSessionToken(sessionToken) }
    }

    fun showNotification(player: Player) {
        notificationManager.setPlayer(player)
    }

    private inner class DescriptionAdapter(
        private val mediaController: MediaControllerCompat
    ) : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * The adapter must return a non-null title, so before any metadata is set the title is an
         * empty string.
         */
        override fun getCurrentContentTitle(player: Player): CharSequence =
            mediaController.metadata?.description?.title ?: ""

        /**
         * MusicService sets this to a PendingIntent that opens the app's launch activity; it is
         * null when the package has no launch intent.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? =
            mediaController.sessionActivity

        /**
         * The subtitle has no fallback, so with no metadata it is null.
         */
        override fun getCurrentContentText(player: Player): CharSequence? =
            mediaController.metadata?.description?.subtitle

        /**
         * The artwork comes later through the callback, once Glide has loaded it.
         */
        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            Glide.with(context).asBitmap()
                .load(mediaController.metadata?.description?.iconUri)
                .into(ArtworkTarget(callback))
            // The first draw therefore shows no large icon.
            return null
        }
    }

    /**
     * The notification id and channel id stay fixed, so every update replaces the same
     * notification in the same channel.
     */
    companion object {
        const val NOTIFICATION_CHANNEL_ID = "music"
        const val NOTIFICATION_ID = 1
    }
}
