package app.util

import app.account.CalculateDaysBetween
import app.account.DateOperation
import app.account.FormatDateTransit
import app.account.FormatDateWithOptionalYear
import app.account.FormatDateTimeWithUserPattern
import app.helpers.DateUtils
import java.time.format.DateTimeFormatter
import app.account.SetCurPlayerTimeToTextView
import java.util.Locale

/**
 * Runs one date task: the player's current time is written into its label as mm:ss, the form the
 * player gives the song's length; a formatting task gives back its text.
 */
fun runTask(operation: DateOperation): Any? =
    when (operation) {
        is SetCurPlayerTimeToTextView -> {
            operation.textView.text = "%02d:%02d".format(Locale.getDefault(), operation.ms / 60000, operation.ms / 1000 % 60)
            null
        }
        // A reading's date in the pattern the user picked; "" when there is no date to format.
        is FormatDateTimeWithUserPattern ->
            DateUtils.parseDate(operation.inputDateTime)
                ?.format(DateTimeFormatter.ofPattern(DateUtils.getSavedDateFormat(), Locale.getDefault())) ?: ""
        // Days from the start date (today when there is none) to the target date.
        is CalculateDaysBetween ->
            operation.startDateStr?.let { DateUtils.daysBetween(it, operation.targetDateStr) }
                ?: DateUtils.daysFromToday(operation.targetDateStr)
        // A transit's date with the month written out, as the transit pages show it.
        is FormatDateTransit -> DateUtils.formatMonthName(operation.date)
        is FormatDateWithOptionalYear -> DateUtils.formatDate(operation.date, operation.isYearVisible)
    }
