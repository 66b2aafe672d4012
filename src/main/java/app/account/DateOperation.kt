package app.account

/**
 * A date or time task for app.util.runTask; each case holds what it formats and where it goes.
 */
sealed class DateOperation
