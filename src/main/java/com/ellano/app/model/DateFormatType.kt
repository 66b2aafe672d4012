/*
 * Lists the supported date formats, each pairing a string resource label with a SimpleDateFormat
 * pattern. fromPattern maps a stored pattern back to its entry.
 */
package com.ellano.app.model

import com.ellano.app.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

enum class DateFormatType(val labelResId: Int, val formatPattern: String) {
    DD_MM_YYYY_DOT(R.string.date_format_type_dd_mm_yyyy_dot, "dd.MM.yyyy"),
    MM_DD_YYYY_SLASH(R.string.date_format_type_mm_dd_yyyy, "MM/dd/yyyy"),
    DD_MM_YYYY_SLASH(R.string.date_format_type_dd_mm_yyyy, "dd/MM/yyyy"),
    YYYY_MM_DD_HYPHEN(R.string.date_format_type_yyyy_mm_dd, "yyyy-MM-dd");

    fun getFormattedDate(): String {
        // Builds a new formatter on each call and formats the current date and time.
        val sdf = SimpleDateFormat(formatPattern, Locale.getDefault())
        return sdf.format(Date())
    }

    companion object {
        /**
         * Matching is exact, so an unknown pattern such as "dd-MM-yyyy" returns null.
         */
        fun fromPattern(pattern: String): DateFormatType? =
            values().find { it.formatPattern == pattern }
    }
}
