/*
 * A shared no-argument function object whose every invocation returns false.
 */
package app.functions

object AlwaysFalse: () -> Boolean {
    override fun invoke() = false
}
