/*
 * Advances a pager one page every 4 seconds without end, wrapping from the last page to the first
 * (3 items: page 2 goes to 0), and returns at once for an empty list; it stops only when its
 * coroutine is cancelled.
 */
package onboarding

import app.pager.LazyPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class AutoScrollJob(
    private val list: List<*>,
    private val pager: LazyPagerState
) {
    suspend fun scroll() {
        if (list.isEmpty()) return
        yield()
        delay(4000)
        while (true) {
            val next = (pager.currentPage + 1) % list.size
            pager.scrollToPage(next, 0f)
            yield()
            delay(4000)
        }
    }
}
