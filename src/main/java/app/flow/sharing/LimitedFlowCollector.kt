package app.flow.sharing

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Drops values until [count] reaches [limit], then forwards the rest downstream
class LimitedFlowCollector<T>(
    private val count: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With limit 2 and count starting at 0, the first two values are dropped and the third is
        // forwarded.
        if (count.element < limit) {
            count.element++
        } else {
            downstream.emit(value)
        }
    }
}
