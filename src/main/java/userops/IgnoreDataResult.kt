/*
 * A no-op callback that discards the SuccessResult it receives.
 */
package userops

import result.SuccessResult

internal object IgnoreDataResult : (SuccessResult) -> Unit {
    override fun invoke(ignored: SuccessResult) {}
}
