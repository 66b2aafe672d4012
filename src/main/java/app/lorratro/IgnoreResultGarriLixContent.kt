/*
 * Swallows an ErrorResult by returning Unit; a value of another type fails the cast.
 */
package app.lorratro

import result.ErrorResult

object IgnoreResultGarriLixContent : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as ErrorResult
        return Unit
    }
}
