/*
 * Keeps MusicService's foreground status in step with the player notification. When an ongoing
 * notification is posted and the service is not yet in foreground, it starts the service and
 * promotes it to foreground. On Q and later it does this through ForegroundHelper. Cancelling the
 * notification does the reverse: it demotes the service, removes its notification, clears both
 * flags and stops the service.
 */
package app.playback.session

import android.app.Notification
import android.content.Intent
import android.os.Build
import app.foreground.ForegroundHelper
import com.ellano.app.service.exoPlayer.MusicService
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import androidx.core.content.ContextCompat

class ServiceNotificationListener(private val service: MusicService) : PlayerNotificationManager.NotificationListener {

    override fun onNotificationCancelled(
        notificationId: Int,
        dismissedByUser: Boolean
    ) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        service.apply {
            // Passing true also removes the notification, unlike the false used when playback is
            // only paused.
            stopForeground(true)
            isForegroundService.value = false
            isNotificationOngoing.value = false
            stopSelf()
        }
    }

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean
    ) {
        super.onNotificationPosted(notificationId, notification, ongoing)
        service.apply {
            // The !! means isForegroundService must hold a value before the first post; otherwise
            // this line throws a NullPointerException.
            if (ongoing&& !isForegroundService.value!!) {
                // The service is started through ContextCompat before startForeground is called on it.
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(applicationContext, MusicService::class.java)
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundHelper.startForeground(this, notificationId, notification)
                } else {
                    startForeground(notificationId, notification)
                }
                // Setting the flag makes later ongoing posts skip the start and promotion.
                isForegroundService.value = true
            }
            // This is recorded on every post, so a non-ongoing notification updates this flag but
            // leaves isForegroundService as it was.
            isNotificationOngoing.value = ongoing
        }
    }
}
