package app.chat.viewmodel

/**
 * Drops the error and returns Unit; loading and messages stay unchanged.
 */
object IgnoreResourceError : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = Unit
}
