package app.profile.complete

/**
 * Action that does nothing.
 */
object DefaultAction : () -> Unit {
    /**
     * Stateless object, so every use shares one instance.
     */
    override fun invoke() {
    }
}
