/*
 * Swallows an ErrorResult, for callers that must supply an error handler.
 */
package userops

import result.ErrorResult

internal object IgnoreErrorResult : (ErrorResult) -> Unit {
    override fun invoke(ignored: ErrorResult) {}
}
