/*
 * Turns a pager button press into a launched coroutine, so invoke returns at once. Type 0 steps
 * back one page or navigates up from the first page. Any other type advances one page only after
 * AddTorsaVia accepts the current page.
 */
package app.torsavia

import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.compose.ui.addTorsaVia.AddTorsaVia
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerLaunchAction(
    private val type:Int,
    private val scope: CoroutineScope,
    private val user:AddTorsaVia,
    private val pagerState: PagerState
): Function0<Unit> {
    override operator fun invoke() {
        when(type) {
            0 ->  {  scope.launch {
                val previousIndex = pagerState.currentPage - 1
                if (previousIndex >= 0) {
                    pagerState.animateScrollToPage(previousIndex)
                }
                else {
                    user.findNavController().navigateUp()
                }
            } }
            else -> {  scope.launch {
                val nextIndex = pagerState.currentPage
                // validateInput receives the page being left, and a false result ends the
                // coroutine with the pager where it is.
                val isValid = user.run { validateInput(nextIndex)}
                if (!isValid) return@launch // Stop scrolling if validation fails

                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            } }
        }
    }

}
