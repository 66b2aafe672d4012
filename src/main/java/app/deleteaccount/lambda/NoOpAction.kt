package app.deleteaccount.lambda

/**
 * Function that does nothing and returns Unit.
 */
object NoOpAction : () -> Unit {
    /**
     * Has no side effects, so calling it any number of times is harmless.
     */
    override fun invoke() = Unit
}
