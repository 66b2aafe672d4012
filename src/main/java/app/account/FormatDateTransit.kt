/*
 * A DateOperation case that wraps a single non-null date string.
 */
package app.account

data class FormatDateTransit(
    val date: String,
) : DateOperation()
