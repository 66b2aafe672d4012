/*
 * Keeps the state of a suspended awaitResult call between resumptions. invokeSuspend saves the
 * resumed value, marks the label, and runs DragDropHandler.awaitResult again with this
 * continuation.
 */
package app.util2

import androidx.lifecycle.C_2
import app.coroutines.Continuation
import app.coroutines.internal.ContextualContinuation
import app.dragdrop.DragDropHandler
import kotlin.jvm.internal.K_2

class SuspendContinuation(completion: Continuation<Any?>) : ContextualContinuation(completion) {
    var owner: C_2? = null
    var scope: K_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this continuation as being resumed.
        label = label or Int.MIN_VALUE
        return DragDropHandler.awaitResult(null, this)
    }
}
