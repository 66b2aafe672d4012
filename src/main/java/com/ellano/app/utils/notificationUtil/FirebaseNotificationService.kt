/*
 * Receives Firebase data messages and turns some of them into a system notification.
 * onMessageReceived reads title, text, image, link and content fields, either from Braze's keys or
 * from pushes marked "backend", and passes them to showNotification. showNotification builds a
 * PendingIntent into MainActivity, may download a picture, registers the "EllanoChannel" channel
 * with the app ringtone and posts under id 0. Because the id is always 0, each new notification
 * replaces the one before it. Silent pushes are only logged, and every message's data is logged at
 * the end.
 */
package com.ellano.app.utils.notificationUtil

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri

import androidx.core.app.NotificationCompat

import app.logging.core.Log2
import app.resources2.DrawableResources
import app.resources2.RawResources

import com.ellano.app.presentation.ui.MainActivity
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FirebaseNotificationService : FirebaseMessagingService() {

    fun showNotification(
        title: String?, message: String?, image: String?, deeplink: String?,
        url: String?, contentType: String?, contentId: String?
    ) {

        // With a link, the tap opens MainActivity with ACTION_VIEW and the built link. Without
        // one, it is a plain launch carrying an empty deepLink.
        val openApp: PendingIntent
        if (deeplink != null) {
            val openActivity: Intent
            // Only "answerQuestion" carries the content type and a numeric id; other links carry
            // the raw url instead. contentid must parse as an Int, or toInt throws; a null
            // contentid stays null.
            if (deeplink == "answerQuestion") {
                openActivity = Intent(applicationContext, MainActivity::class.java)
                openActivity.putExtra("deepLink", pageLink(deeplink, url, contentType))
                openActivity.putExtra("type", contentType)
                openActivity.putExtra("id", contentId?.toInt())
            } else {
                openActivity = Intent(applicationContext, MainActivity::class.java)
                openActivity.putExtra("deepLink", pageLink(deeplink, url, contentType))
                openActivity.putExtra("url", url)
            }
            openActivity.addCategory(Intent.CATEGORY_LAUNCHER)
            openActivity.action = Intent.ACTION_VIEW
            // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task and drops
            // any activities already open.
            openActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            // Request code 0 is shared by every push. FLAG_UPDATE_CURRENT therefore rewrites the
            // extras of an existing matching PendingIntent with this push's values. FLAG_IMMUTABLE
            // is the mutability flag newer Android versions require.
            openApp = PendingIntent.getActivity(
                this, 0, openActivity,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            val openActivity = Intent(this, MainActivity::class.java)
            openActivity.putExtra("deepLink", "")
            openActivity.action = Intent.ACTION_MAIN
            openActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )

            openApp = PendingIntent.getActivity(this, 0, openActivity, PendingIntent.FLAG_IMMUTABLE)
        }


        val sound = Uri.parse(
            "android.resource://"
                    + this.packageName + "/" + RawResources.ellano_ringtone
        )
        val builder: NotificationCompat.Builder
        // Both branches build the same notification. Only the image branch adds BigPictureStyle.
        if (image == null) {
            builder = NotificationCompat.Builder(this, "EllanoChannel")
                .setSmallIcon(DrawableResources.ic_ellano_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(openApp)
                .setColor(Color.BLACK)
        } else {
            // A failed download leaves the picture empty
            val bmp: Bitmap? = try {
                // The download runs on the calling thread before anything is posted. A URL that is
                // not HTTP fails the cast below, is caught, and leaves the picture empty.
                val url = URL(image)
                val connection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                // The inner finally disconnects even when reading or decoding fails. use closes
                // the stream first.
                try {
                    connection.doInput = true
                    connection.connect()
                    val input: InputStream = connection.inputStream
                    input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // BitmapFactory also returns null for data it cannot decode, so bmp can be null
                // even when the download succeeds.
                null
            }
            builder = NotificationCompat.Builder(this, "EllanoChannel")
                .setSmallIcon(DrawableResources.ic_ellano_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(openApp)
                .setColor(Color.BLACK)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bmp).bigLargeIcon(bmp))
        }
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The channel is registered on every call. Once a channel exists, Android keeps its
        // original importance and sound, so changing these here does not affect installs that
        // already have it.
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel =
            NotificationChannel("EllanoChannel", "Ellano channel Id", importance)
        // Configure the ringtone
        val audioAttributes = AudioAttributes.Builder()
            // Setting the AudioAttributes is important as it identifies the purpose of your
            // notification sound.
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // On Android 8 and later, the channel's sound is the one that plays. The builder's
        // setSound only applies to older versions.
        notificationChannel.setSound(sound, audioAttributes)

        notificationManager.createNotificationChannel(notificationChannel)

        // A fixed id of 0 means a newer push replaces any notification still showing.
        notificationManager.notify(0, builder.build())

    }

    /**
     * MainActivity reads the "deepLink" extra as an ellano://pageName?page=... link; a push names
     * only the page, so it becomes that link, with the push's url and content type as the "url"
     * and "type" the page reads. A push that already gives a full link keeps it.
     */
    private fun pageLink(deeplink: String, url: String?, contentType: String?): String {
        if (deeplink.contains("://")) return deeplink
        val link = Uri.Builder().scheme("ellano").authority("pageName").appendQueryParameter("page", deeplink)
        url?.let { link.appendQueryParameter("url", it) }
        contentType?.let { link.appendQueryParameter("type", it) }
        return link.build().toString()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // A message without data shows nothing and is only logged below.
        if (remoteMessage.data.isNotEmpty()) {
            // Braze pushes use the short keys t, a, s and uri for title, text, image and link.
            if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
                val title = remoteMessage.data["t"]
                val message = remoteMessage.data["a"]
                val imageUrl = remoteMessage.data["s"]
                val deeplink = remoteMessage.data["uri"]
                val url = remoteMessage.data["url"]
                val contentType = remoteMessage.data["contenttype"]
                val contentId = remoteMessage.data["contentid"]
                showNotification(
                    title, message, imageUrl, deeplink, url, contentType, contentId
                )

            } else {
                // Any push_type other than "silent" or "backend", or a missing one, shows nothing.
                val pushType = remoteMessage.data["push_type"]
                if (pushType == "silent") {
                    Log2.tagged("notification").error(
                        "Handling silent push, info: " + remoteMessage.data["extra_info"]
                    )
                } else if (pushType == "backend") {
                    val title = remoteMessage.data["title"]
                    val message = remoteMessage.data["message"]
                    val imageUrl = remoteMessage.data["imageurl"]
                    val deeplink = remoteMessage.data["deeplink"]
                    val url = remoteMessage.data["url"]
                    val contentType = remoteMessage.data["contenttype"]
                    val contentId = remoteMessage.data["contentid"]
                    showNotification(
                        title, message,
                        imageUrl, deeplink, url, contentType, contentId
                    )

                }
            }
        }




        // Runs for every message, including those already shown, and logs all of its data at error
        // level.
        Log2.tagged("notification").error(remoteMessage.data.toString())
    }

    /**
     * The new token is only written to the info log; this method passes it nowhere else.
     */
    override fun onNewToken(token: String) {
        Log2.info("New Token: New token: $token")
        Log2.info("Token: sendRegistrationTokenToServer: $token")
    }


}
