/*
 * Error callback that discards its argument, for failures left unhandled.
 */
package app.chat.viewmodel

object IgnoreResourceError : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
