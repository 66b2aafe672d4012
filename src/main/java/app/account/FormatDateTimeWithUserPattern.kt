/*
 * A DateOperation case that pairs a nullable date-time string with an Android Context.
 */
package app.account

import android.content.Context

data class FormatDateTimeWithUserPattern(
    val inputDateTime: String?,
    val context: Context,
) : DateOperation()
