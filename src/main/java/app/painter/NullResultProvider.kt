/*
 * A singleton no-argument function that returns null on every call.
 */
package app.painter

object NullResultProvider: (() -> Any?) {
    override fun invoke(): Any? {
        return null
    }
}
