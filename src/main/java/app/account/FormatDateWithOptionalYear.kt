/*
 * A DateOperation case that holds a nullable date string and a flag for showing the year.
 */
package app.account

data class FormatDateWithOptionalYear(
    val date: String?,
    val isYearVisible: Boolean,
) : DateOperation()
