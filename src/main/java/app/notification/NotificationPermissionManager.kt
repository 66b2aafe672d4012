/*
 * Checks whether the app may post notifications. When it may not, it either opens the app's system
 * settings screen or shows NotificationRequestDialog. Every check goes through
 * isPermissionGranted, which logs its result each time.
 */
package app.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.logging.core.Log2

class NotificationPermissionManager(private val context: Context) {

    companion object {
        /**
         * Request code used to start the settings screen. The activity's onActivityResult receives
         * the result under this value.
         */
        const val REQUEST_NOTIFICATION_PERMISSION = 1001
    }


    fun isPermissionGranted(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled().also {
            Log2.TREE_OF_SOULS.debug("Notification permission granted: $it")
        }
    }

    fun requestPermission(activity: FragmentActivity) {
        Log2.TREE_OF_SOULS.debug("Requesting notification permission")
        if (!isPermissionGranted()) {
            // Sends the user to the app details settings screen, addressed by this package's URI,
            // rather than showing a runtime permission prompt. Nothing opens if notifications are
            // already enabled.
            activity.startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${context.packageName}")
                },
                REQUEST_NOTIFICATION_PERMISSION
            )
        }
    }

    fun showNotificationRequest(type: PromptType, fragment: Fragment) {
        // Returns before any dialog is built when notifications are already on.
        if (isPermissionGranted()) return
        val dialog = NotificationRequestDialog()
        when (type) {
            PromptType.HOME -> {
                // HOME shows the dialog in the fragment's child fragment manager under this tag.
                dialog.show(fragment.childFragmentManager, "Notification Dialog")
            }

            PromptType.NOTIFICATION,
            PromptType.PREMIUM_PURCHASE,
            PromptType.SOLLANEX_CHAT,
            PromptType.NONE -> {
                TODO()
            }
        }
    }
}
