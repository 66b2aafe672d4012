package app.sync.semaphore

import app.sync.semaphore.c_2
import app.sync.semaphore.d_2

/**
 * Cancellation callback that hands the waiter's owner back to [owner].
 * Kind 0 only passes the owner on; any other kind first stores it through the owner updater.
 */
class CancellationHandler(
    val owner: d_2,
    val waiter: c_2,
    val kind: Int
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // Kind 0 skips the updater write; other kinds store waiter.b in h before f receives it.
        when (kind) {
            0 -> {
                owner.f(waiter.b)
            }
            else -> {
                d_2.h.set(owner, waiter.b)
                owner.f(waiter.b)
            }
        }
    }
}
