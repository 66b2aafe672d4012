/*
 * View pager callback for StoryActivity that copies each selected page into the activity's
 * position and, on refreshPage, asks the fragment at that position to refresh.
 */
package app.story.ui

import app.story.fragment.StoryFragment
import app.story.fragment.ViewPagerCallback

import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity
import com.alnozo.storymodule.customview.FixedViewPager

class StoryPageChangeListener(
    val activity: StoryActivity
) : ViewPagerCallback() {
    override fun onPageSelected(position: Int) {
        this.page = position
        // Keeping activity.position current lets refreshPage later find the page the user is on.
        activity.position = position
    }

    override fun refreshPage() {
        val d = activity
        // instantiateItem returns the fragment at the activity's current position; finally makes
        // pagerAdapter.b() run even if the lookup throws.
        val a = try {
            d.pagerAdapter.instantiateItem(
                d.binding.viewPager as FixedViewPager,
                d.position
            )
        } finally {
            d.pagerAdapter.b()
        }
        (a as StoryFragment).refresh()
    }
}
