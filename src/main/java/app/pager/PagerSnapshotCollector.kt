/*
 * Runs probe kind 0 under snapshotFlow, passes the flow through K3.y_2 and rc.k.g, and collects it
 * into SnapshotCollector kind 0, suspending until collection ends or is cancelled.
 */
package app.pager

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow

class PagerSnapshotCollector(
    private val pagerState: LazyPagerState,
) {
    suspend fun CoroutineScope.run() {
        rc.k.g(
            K3.y_2(snapshotFlow(PagerStateProbe(pagerState, 0)), 3),
            1
        ).collect(
            SnapshotCollector(pagerState, 0)
        )
    }
}
