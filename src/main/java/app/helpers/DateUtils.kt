/*
 * Parses and reformats date strings whose layout is guessed from their shape, falling back to the
 * date format saved in AppPreferences. That saved pattern is read again on every call, so a
 * changed preference applies from the next call on. Several helpers catch failures and return 0,
 * null or the input unchanged, while convertDateFormat and formatDate let parse errors reach the
 * caller.
 */
package app.helpers

import android.content.Context
import android.text.format.DateFormat

import app.preferences.AppPreferences

import com.ellano.app.model.DateFormatType

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

object DateUtils {

    /**
     * Used by parseDate; ISO local date-time requires a time part, so a bare yyyy-MM-dd string
     * fails to parse and yields null there.
     */
    @JvmField
    val ISO_DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * Parses only with the saved pattern, so a birth date in any other layout returns 0; the
     * result counts whole years, so a date one day short of its tenth anniversary gives 9.
     */
    @JvmStatic
    fun calculateAge(birthDateString: String, currentDate: LocalDate): Int {
        return try {
            val formatter = DateTimeFormatter.ofPattern(getSavedDateFormat())
            val birthDate = LocalDate.parse(birthDateString, formatter)
            Period.between(birthDate, currentDate).years
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Each string's layout is detected separately, so differently formatted dates can be compared;
     * the result is negative when the target comes first, and a parse failure returns 0, the same
     * as for equal days.
     */
    @JvmStatic
    fun daysBetween(startDateStr: String, targetDateStr: String): Int {
        return try {
            val startFormatPattern = detectInputPattern(startDateStr)
            val targetFormatPattern = detectInputPattern(targetDateStr)
            val startFormatter = DateTimeFormatter.ofPattern(startFormatPattern)
            val targetFormatter = DateTimeFormatter.ofPattern(targetFormatPattern)
            // LocalDate.from keeps only the date fields, so any hours and minutes are ignored and
            // whole calendar days are counted.
            val startDate = LocalDate.from(startFormatter.parse(startDateStr))
            val targetDate = LocalDate.from(targetFormatter.parse(targetDateStr))
            ChronoUnit.DAYS.between(startDate, targetDate).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Builds the current moment in the saved pattern plus HH:mm so that daysBetween can read it
     * back; the time is then dropped, giving whole calendar days from today.
     */
    @JvmStatic
    fun daysFromToday(targetDateStr: String): Int {
        val pattern = getSavedDateFormat() + " HH:mm"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val now = LocalDateTime.now()
        val startDateStr = now.format(formatter)
        return daysBetween(startDateStr, targetDateStr)
    }

    // Slash-separated dates are read with the user's saved date format.
    @JvmStatic
    fun detectInputPattern(dateStr: String): String {
        // The order matters: any string containing T is taken as ISO date-time first, and each
        // regex must match the whole string, so extra seconds or text fall through to the saved
        // pattern with HH:mm.
        return if (dateStr.contains("T")) {
            "yyyy-MM-dd'T'HH:mm:ss"
        } else if (dateStr.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4}"))) {
            "dd.MM.yyyy"
        } else if (dateStr.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) {
            "yyyy-MM-dd"
        } else if (dateStr.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) {
            getSavedDateFormat()
        } else if (dateStr.matches(Regex("\\d{2}-\\d{2}-\\d{4}"))) {
            "dd-MM-yyyy"
        } else if (dateStr.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4} \\d{2}:\\d{2}"))) {
            "dd.MM.yyyy HH:mm"
        } else if (dateStr.matches(Regex("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}"))) {
            "${getSavedDateFormat()} HH:mm"
        } else {
            "${getSavedDateFormat()} HH:mm"
        }
    }

    // Slash-separated dates are read as day/month/year.
    @JvmStatic
    fun detectDatePattern(dateStr: String): String {
        // Same checks as detectInputPattern, but slash dates get fixed patterns, so the first
        // slash field is always read as the day whatever format is saved.
        return if (dateStr.contains("T")) {
            "yyyy-MM-dd'T'HH:mm:ss"
        } else if (dateStr.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4}"))) {
            "dd.MM.yyyy"
        } else if (dateStr.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) {
            "yyyy-MM-dd"
        } else if (dateStr.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) {
            "dd/MM/yyyy"
        } else if (dateStr.matches(Regex("\\d{2}-\\d{2}-\\d{4}"))) {
            "dd-MM-yyyy"
        } else if (dateStr.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4} \\d{2}:\\d{2}"))) {
            "dd.MM.yyyy HH:mm"
        } else if (dateStr.matches(Regex("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}"))) {
            "dd/MM/yyyy HH:mm"
        } else {
            "${getSavedDateFormat()} HH:mm"
        }
    }

    /**
     * SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of failing;
     * an unparseable string throws ParseException to the caller.
     */
    @JvmStatic
    fun convertDateFormat(dateString: String, pattern: String): String {
        val inputPatterns = detectDatePattern(dateString)
        val inputFormat = SimpleDateFormat(inputPatterns, Locale.getDefault())
        val date = inputFormat.parse(dateString)

        val outputFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return outputFormat.format(date!!)
    }

    @JvmStatic
    fun formatMonthName(inputDate: String): String {
        try {
            val inputPattern = detectDatePattern(inputDate)
            val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            val date = inputFormat.parse(inputDate)

            val savedDateFormat = getSavedDateFormat()
            // Separators become spaces and MM becomes MMMM so the month prints as its full name in
            // the default locale; for example dd.MM.yyyy turns into dd MMMM yyyy.
            val updatedFormat = savedDateFormat
                .replace(".", " ")
                .replace("/", " ")
                .replace("-", " ")
                .replace("MM", "MMMM")

            val outputFormat = SimpleDateFormat(updatedFormat, Locale.getDefault())
            return outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when parsing or formatting threw, so the caller gets the original string
        // back.
        return inputDate
    }

    @JvmStatic
    fun formatDate(inputDate: String?, includeYear: Boolean): String {
        // Same month-name pattern that formatMonthName builds, used for both the empty-input and
        // the parsed-input paths.
        val savedDateFormat = getSavedDateFormat()
            .replace(".", " ")
            .replace("/", " ")
            .replace("-", " ")
            .replace("MM", "MMMM")

        // Null or empty input formats today's date instead of parsing anything.
        if (inputDate.isNullOrEmpty()) {
            // yyyy is removed before yy so a four-digit year leaves no yy behind; collapsing
            // spaces and trimming then closes the gap, turning dd MMMM yyyy into dd MMMM.
            val fallbackFormat = if (!includeYear) {
                savedDateFormat
                    .replace("yyyy", "")
                    .replace("yy", "")
                    .replace("\\s+".toRegex(), " ")
                    .trim()
            } else savedDateFormat

            val currentDate = LocalDate.now()
            return currentDate.format(DateTimeFormatter.ofPattern(fallbackFormat, Locale.getDefault()))
        }

        val inputPattern = detectDatePattern(inputDate)
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault()).apply {
            // Strict parsing, unlike convertDateFormat and formatMonthName, so an impossible day
            // or month throws rather than rolling over.
            isLenient = false
        }
        val date = inputFormat.parse(inputDate)

        val updatedFormat = if (!includeYear) {
            savedDateFormat
                .replace("yyyy", "")
                .replace("yy", "")
                .replace("\\s+".toRegex(), " ")
                .trim()
        } else savedDateFormat

        val outputFormat = SimpleDateFormat(updatedFormat, Locale.getDefault())
        return outputFormat.format(date!!)
    }

    @JvmStatic
    fun formatTime(calendar: Calendar, hour: Int, minute: Int, context: Context): String {
        val is24HourFormat = DateFormat.is24HourFormat(context)

        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute

        val hourString = hour.toString().padStart(2, '0')
        val minuteString = minute.toString().padStart(2, '0')

        return if (is24HourFormat) {
            "$hourString:$minuteString"
        } else {
            // Calendar.HOUR is 0 at noon and midnight; a 12-hour clock shows 12.
            val hourOfHalfDay = calendar[Calendar.HOUR].let { if (it == 0) 12 else it }
            val hour12 = hourOfHalfDay.toString().padStart(2, '0')
            // The AM and PM labels are fixed strings and do not follow the locale.
            val amPm = if (calendar[Calendar.AM_PM] == Calendar.AM) "AM" else "PM"
            "$hour12:$minuteString $amPm"
        }
    }

    @JvmStatic
    fun getSavedDateFormat(): String {
        return AppPreferences.preferences.getString("DATE_FORMAT", null)
            ?: DateFormatType.DD_MM_YYYY_DOT.formatPattern
    }

    @JvmStatic
    fun parseDate(inputDate: String?): LocalDate? {
        // Null or blank input returns null without parsing; only DateTimeParseException is caught,
        // and it also yields null.
        return if (!inputDate.isNullOrBlank()) {
            try {
                LocalDate.parse(inputDate, ISO_DATE_TIME_FORMAT)
            } catch (e: DateTimeParseException) {
                e.printStackTrace()
                null
            }
        } else null
    }
}
