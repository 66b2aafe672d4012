package com.ellano.app.presentation.ui.questTeldetra.cyriFen.askRektifikasyon

import android.content.Context
import android.content.DialogInterface
import android.app.AlertDialog

/** A list dialog that picks one of the given texts; the dialog and the picked index go to onApply. */
object CustomSingleSelectDialog {
    fun show(context: Context, data: Array<String>, onApply: (DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(data) { dialog, index -> onApply(dialog, index) }
            .show()
    }
}
