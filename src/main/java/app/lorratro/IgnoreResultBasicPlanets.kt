/*
 * Discards an ErrorResult and returns Unit; any other value fails the cast.
 */
package app.lorratro

import result.ErrorResult

object IgnoreResultBasicPlanets : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as ErrorResult
        return Unit
    }
}
