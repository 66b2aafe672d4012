/*
 * Click listener for the notification dialog. Kind 0 only dismisses; any other kind asks for
 * permission first and then dismisses.
 */
package app.notification

import android.view.View

class NotificationDialogClickHandler(val dialog: NotificationRequestDialog, val kind: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                // Reads the dialog's lateinit notificationManager, which must be assigned before
                // this click or the access throws.
                dialog.notificationManager.requestPermission(dialog.requireActivity())
                dialog.dismiss()
            }
        }
    }
}
