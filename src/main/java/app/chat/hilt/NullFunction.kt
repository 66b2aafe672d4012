/*
 * Ignores its argument and returns null for every input.
 */
package app.chat.hilt

object NullFunction : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
