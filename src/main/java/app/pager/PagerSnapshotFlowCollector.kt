/*
 * Feeds probe kind 1 under snapshotFlow through rc.k.f into SnapshotCollector kind 1, suspending
 * the caller while the flow is collected.
 */
package app.pager

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow

class PagerSnapshotFlowCollector(
    private val pagerState: LazyPagerState,
) {
    suspend fun CoroutineScope.run() {
        rc.k.f(
            snapshotFlow(PagerStateProbe(pagerState, 1))
        ).collect(
            SnapshotCollector(
                pagerState,
                1
            )
        )
    }
}
