package app.util

import app.account.DateOperation
import app.account.SetCurPlayerTimeToTextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Runs one date task: the player's current time is written into its label as mm:ss, the form the
 * player gives the song's length.
 */
fun runTask(operation: DateOperation) {
    when (operation) {
        is SetCurPlayerTimeToTextView ->
            operation.textView.text = SimpleDateFormat("mm:ss", Locale.getDefault()).format(operation.ms)
    }
}
