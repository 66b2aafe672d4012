package app.paging

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow

public class PagingStateStore {
    val lock = ReentrantLock()
    public val stateFlow: MutableStateFlow<LoadStates> = MutableStateFlow(LoadStates.INITIAL)

    val stateHolder = LoadStateTracker()

    public fun <R> update(block: LoadStateTracker.() -> R): R {
        // The mutation and the snapshot share one lock, so stateFlow never shows a half-applied
        // update.
        lock.withLock {
            // Run the update block with the state holder as the receiver, then store the
            // resulting state for later.
            val result = stateHolder.block()
            val refresh = stateHolder.getLoadState(LoadType.REFRESH)
            val append = stateHolder.getLoadState(LoadType.APPEND)
            val prepend = stateHolder.getLoadState(LoadType.PREPEND)
            // Arguments go in constructor order, refresh then prepend then append.
            stateFlow.value = LoadStates(refresh, prepend, append)
            return result
        }
    }
}
