/*
 * Runs the block through ScopedBlock inside a new coroutineScope, so collectIn returns only after
 * the block and all of its child coroutines finish.
 */
package app.paging

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedSuspendLambda(private val block: suspend ScopedFlowCollector<Any?>.() -> Unit) {
    suspend fun collectIn(collector: FlowCollector<Any?>) {
        coroutineScope(ScopedBlock(collector, this.block))
    }
}
