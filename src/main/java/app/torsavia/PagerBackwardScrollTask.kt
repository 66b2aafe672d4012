/*
 * Suspends while animating the pager back one page. On the first page there is no earlier page, so
 * it leaves AddTorsaVia through navigateUp instead.
 */
package app.torsavia

import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.pager.PagerState
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia

class PagerBackwardScrollTask(
    private val user:AddTorsaVia,
    private val pagerState: PagerState
) {

    suspend fun run() {
        val previousIndex = pagerState.currentPage - 1
        if (previousIndex >= 0) {
            pagerState.animateScrollToPage(previousIndex)
        } else {
            user.findNavController().navigateUp()
        }
    }

}
