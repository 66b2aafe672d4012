/*
 * A no-argument function that does nothing, for places that require a () -> Unit callback.
 */
package unnamed

object UnitProvider : () -> Unit {

    override fun invoke() {
    }
}
