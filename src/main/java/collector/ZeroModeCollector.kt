package collector

import androidx.compose.runtime.n0_2

/**
 * Each run collects into its own new list, so items from earlier runs never carry over.
 */
class ZeroModeCollector(private val owner: CollectorOwner, private val state: n0_2<*>) {
    suspend fun run() {
        val snapshot = ArrayList<Any?>()
        // The collector keeps the emitted items in the list and updates the state (mode 0)
        owner.flow.collect(StateListCollector(snapshot, state, 0))
    }
}
