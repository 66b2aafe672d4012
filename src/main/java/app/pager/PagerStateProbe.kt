/*
 * Returns one value from the pager state, chosen by probeKind, for snapshotFlow to watch.
 */
package app.pager

class PagerStateProbe(
    private val pagerState: LazyPagerState,
    private val probeKind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (probeKind) {
            0 -> return pagerState.layout.a()
            1 -> return pagerState.currentPageInfo()?.a
            2 -> {
                val pageInfo = pagerState.layout.h().j
                    .lastOrNull { pi -> pi.a == pagerState.currentPage() }
                // For example, m = 30 over 200 + 10 gives -30/210, about -0.14, and m = -300 over
                // 210 clamps to 0.5; with no matching page the result is 0f.
                return pageInfo?.let { pi ->
                    ((-pi.m).toFloat() / (pagerState.pageSizeFraction() + pi.n))
                        .coerceIn(-0.5f, 0.5f)
                } ?: 0f
            }

            else -> return pagerState.layout.h().m
        }
    }
}
