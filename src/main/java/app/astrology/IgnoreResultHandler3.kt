package app.astrology

import result.ErrorResult

/**
 * Drops every ErrorResult, so a failed request changes no state.
 */
object IgnoreResultHandler3 : (ErrorResult) -> Unit {

    override fun invoke(it: ErrorResult) {
        // Nothing to do here
    }
}
