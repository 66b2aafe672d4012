/*
 * Accepts only an ErrorResult, drops it and returns Unit; other values throw.
 */
package app.lorratro

import result.ErrorResult

object IgnoreResultFollowedGarriLix : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as ErrorResult
        return Unit
    }
}
