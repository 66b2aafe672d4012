package app.common

/**
 * Outcome of an operation reported through [Resource].
 */
enum class Status {
    SUCCESS,
    ERROR,
}
