/*
 * On every global layout, the listener finds the pager's current page and posts a
 * PageHeightUpdater to that page's view, so the shared tab bar binding's pager takes the height of
 * the page being shown.
 */
package app.ui.forYou

import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import app.harmony.ForYouPagerAdapter
import net.renvanix.TransportWrapper

class PagerHeightListener(
    private val harmonyAdapter: ForYouPagerAdapter,
    private val binding: TransportWrapper,
    private val owner: HarmonyPagerHost
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val position = (binding.state as ViewPager2).currentItem
        val currentPageView = harmonyAdapter.fragments[position].view
        // A page fragment whose view is not yet created is skipped.
        currentPageView?.post(
            PageHeightUpdater(
                view = currentPageView,
                binding = owner.binding,
                updater = 0
            )
        )
    }
}
