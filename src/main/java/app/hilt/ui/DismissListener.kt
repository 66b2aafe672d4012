/*
 * Sets the owner's loadingDialog to null when the dialog closes, so showLoading builds a new
 * dialog next time.
 */
package app.hilt.ui

import android.content.DialogInterface

class DismissListener(private val owner: BaseCalendarFragment<*>) : DialogInterface.OnDismissListener {
    public override fun onDismiss(dialog: DialogInterface?) {
        owner.loadingDialog = null
    }
}
