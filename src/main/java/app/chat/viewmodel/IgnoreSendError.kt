/*
 * Error callback that drops its argument; thread history fetch failures end here.
 */
package app.chat.viewmodel

object IgnoreSendError : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
