package collector

import androidx.compose.runtime.n0_2

class OneModeCollector(private val owner: CollectorOwner, private val state: n0_2<*>) {
    suspend fun run() {
        // Each run collects into its own new list, so items from earlier runs never carry over.
        val snapshot = ArrayList<Any?>()
        // The collector keeps the emitted items in the list and updates the state (mode 1)
        owner.flow.collect(StateListCollector(snapshot, state, 1))
    }
}
