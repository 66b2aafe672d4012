/*
 * A shared no-argument function object that always returns null.
 */
package app.functions2

object NullProvider : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
