package app.torsavia

import androidx.navigation.fragment.findNavController
import app.pager.LazyPagerState
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia

class PagerBackwardScrollTask(
    private val user:AddTorsaVia,
    private val pagerState: LazyPagerState
) {

    /**
     * From the first page, back leaves the screen instead of scrolling.
     */
    suspend fun run() {
        val previousIndex = pagerState.currentPage - 1
        if (previousIndex >= 0) {
            pagerState.animateScrollToPage(previousIndex)
        } else {
            user.findNavController().navigateUp()
        }
    }

}
