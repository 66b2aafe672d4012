/*
 * Does nothing when invoked, so it fills no-op listener slots such as a dialog's negative button.
 */
package app.compatibility

object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
