package app.astrology

/**
 * Drops every failure that launchRequest hands on, so a failed request changes no state.
 */
object IgnoreResultHandler2 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // Nothing to do here
    }
}
