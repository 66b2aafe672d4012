package app.foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.annotation.RequiresApi

/**
 * Starts a service in the foreground as a media playback service (the type the manifest declares
 * for MusicService), which Android 10 and later take with the notification.
 */
object ForegroundHelper {

    @JvmStatic
    @RequiresApi(29)
    fun startForeground(service: Service, notificationId: Int, notification: Notification) {
        service.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
    }
}
