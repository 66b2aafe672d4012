/*
 * Links a story fragment to the touch listener base, which is given a non-null activity.
 */
package app.story.fragment

import androidx.fragment.app.FragmentActivity

import app.presentation.story.StoryTouchListener

class StoryPagerAdapter(
    val fragment: StoryFragment,
    fragmentActivity: FragmentActivity?
) : StoryTouchListener(fragmentActivity!!)
