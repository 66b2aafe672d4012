package app.common

/**
 * A value with the status of the operation that produced it and, on error, a message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?)
