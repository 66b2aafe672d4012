package app.compose.modifier

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

// Registers a holder for this scope, waits for the previously registered job, then runs block with the holder's value.
suspend fun <R> CoroutineScope.runExclusive(
    createValue: (CoroutineScope) -> Any?,
    atomic: AtomicReference<ViewModelComponent2?>,
    block: suspend (Any?) -> R
): R {
    val uninitializedValue = ViewModelComponent2(this.coroutineContext.job, createValue(this))
    // Swaps in this caller's holder and takes the previous one, so callers run in the order they
    // registered.
    val firstBlock = atomic.getAndSet(uninitializedValue)
    // Waits for the previous holder's job to finish; there is nothing to wait for when the slot
    // was empty.
    firstBlock?.first?.join()
    try {
        val result = block(uninitializedValue.second)
        return result
    } finally {
        // Clears the slot only while it still holds this holder; a later caller's holder stays in
        // place.
        while (!atomic.compareAndSet(uninitializedValue, null)) {
            if (atomic.get() != uninitializedValue) break
        }
    }
}
