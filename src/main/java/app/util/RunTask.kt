package app.util

import app.account.DateOperation
import app.account.FormatDateTimeWithUserPattern
import app.helpers.DateUtils
import java.time.format.DateTimeFormatter
import app.account.SetCurPlayerTimeToTextView
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Runs one date task: the player's current time is written into its label as mm:ss, the form the
 * player gives the song's length; a formatting task gives back its text.
 */
fun runTask(operation: DateOperation): Any? =
    when (operation) {
        is SetCurPlayerTimeToTextView -> {
            operation.textView.text = SimpleDateFormat("mm:ss", Locale.getDefault()).format(operation.ms)
            null
        }
        // A reading's date in the pattern the user picked; "" when there is no date to format.
        is FormatDateTimeWithUserPattern ->
            DateUtils.parseDate(operation.inputDateTime)
                ?.format(DateTimeFormatter.ofPattern(DateUtils.getSavedDateFormat(), Locale.getDefault())) ?: ""
    }
