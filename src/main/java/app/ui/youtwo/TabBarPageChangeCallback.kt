package app.ui.youtwo

import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.databinding.IncludeTabbarBinding

/**
 * Keeps the tab of the shown page in view in the tab bar over the "between you two" pages.
 */
class TabBarPageChangeCallback(private val tabBar: IncludeTabbarBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        tabBar.recyclerView.scrollToPosition(position)
    }
}
