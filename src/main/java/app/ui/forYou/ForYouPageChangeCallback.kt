package app.ui.forYou

import androidx.viewpager2.widget.ViewPager2
import app.harmony.ForYouPagerAdapter
import com.ellano.app.databinding.IncludeTabbarBinding

/**
 * On each page of the "for them" pager: keeps its tab in view and sizes the pager to the page's
 * content once the page has been laid out.
 */
class ForYouPageChangeCallback(
    private val pagerAdapter: ForYouPagerAdapter,
    private val tabBar: IncludeTabbarBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabBar.recyclerView.scrollToPosition(position)
        pagerAdapter.fragments[position].view?.let { page ->
            page.post(PageHeightUpdater(page, tabBar, 0))
        }
    }
}
