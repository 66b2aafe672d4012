/*
 * Emits one value to the collector per call, chosen by kind: 0 pairs the value with the
 * CoroutineScope held in block as a ScopedValue, 1 emits block applied to the value, and any other
 * kind passes three array elements to a three-argument block. The block is cast without a check
 * for each kind, so a block of the wrong type fails at run time.
 */
package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TransformContinuation(
    private val kind: Int,
    private val block: Any
) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> collector.emit(
                value = ScopedValue(
                    scope = block as CoroutineScope,
                    value = value
                )
            )

            1 -> collector.emit(
                value = (block as suspend (Any?) -> Any?).invoke(value)
            )

            else -> {
                // The value must be an array of at least three elements; a shorter one throws
                // ArrayIndexOutOfBoundsException.
                val values = value as Array<*>
                collector.emit(
                    value = (block as suspend (Any?, Any?, Any?) -> Any?).invoke(
                        values[0],
                        values[1],
                        values[2]
                    )
                )
            }
        }
    }
}
