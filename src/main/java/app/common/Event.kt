package app.common

/**
 * Wraps a value posted once through LiveData, such as a connection result.
 */
class Event<out T>(val content: T)
