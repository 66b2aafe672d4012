/*
 * A DateOperation case that holds a nullable start date string and a non-null target date string.
 */
package app.account

data class CalculateDaysBetween(
    val startDateStr: String?,
    val targetDateStr: String,
) : DateOperation()
