package storyadapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alnozo.storymodule.data.Story
import com.alnozo.storymodule.ui.StoryDisplayFragment

/**
 * One StoryDisplayFragment page per story of the list; the page learns whether the user is
 * premium so it can gate premium items. The story at startPosition opens on its item
 * subContentIndex, the others on their first.
 */
class StoryPagerAdapter(
    fragmentManager: FragmentManager,
    private val storyList: ArrayList<Parcelable>,
    private val userPremium: Boolean,
    private val subContentIndex: Int,
    private val startPosition: Int,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = storyList.size

    override fun getItem(position: Int): Fragment =
        StoryDisplayFragment.newInstance(
            position, storyList[position] as Story, userPremium,
            if (position == startPosition) subContentIndex else 0,
        )
}
