/*
 * Keeps, per LoadType ordinal, a block state, an optional error and a queue of pending loads, and
 * derives each type's LoadState from them in that priority order.
 */
package app.paging

import kotlin.NoWhenBranchMatchedException

public class LoadStateTracker {
    var dirty = false

    val loadStates: Array<BlockState> = Array(LoadType.values().size) { BlockState.UNBLOCKED }

    val errors: Array<PagingErrorState?> = Array(LoadType.values().size) { null }

    val pendingEvents = ArrayDeque<PendingLoad>()

    /**
     * Only pending loads are dropped; block state and error stay as they were.
     */
    fun resetLoadState(loadType: LoadType) {
        pendingEvents.removeAll { it.loadType == loadType }
    }

    fun getLoadState(l0_: LoadType): LoadState {
        val a_ = loadStates[l0_.ordinal]
        val loadingEvent = pendingEvents.any { it.loadType == l0_ }

        // A pending load yields EmptyLoadState unless the block state is REQUIRES_REFRESH.
        return if (loadingEvent && a_ != BlockState.REQUIRES_REFRESH) {
            EmptyLoadState
        } else {
            errors[l0_.ordinal] ?: when (a_.ordinal) {
                0, 2 -> LoadStateDefaults.INCOMPLETE
                // Ordinal 1 is COMPLETE except for REFRESH.
                1 -> {
                    when (l0_) {
                        LoadType.REFRESH -> LoadStateDefaults.INCOMPLETE
                        else             -> LoadStateDefaults.COMPLETE
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    fun setLoadState(l0_: LoadType, state: BlockState) {
        loadStates[l0_.ordinal] = state
    }

}
