/*
 * Shows a swipeable pager of stories passed in through the launching intent, and moves between
 * them by simulated drags rather than direct page jumps. onCreate builds the adapter from the
 * intent extras and records the pager's scroll state in transitState. animateToNextPage reads that
 * state, so a new drag only starts while the pager is idle. Forward moves go through
 * goToNextStory, which closes the screen after the last story, while backward moves go straight to
 * the animation. Story and premium link callbacks both pass the link to MainActivity as a deep
 * link and close this screen.
 */
package com.ellano.app.presentation.ui.bottomNav.home.story

import app.analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.ellano.app.R
import com.ellano.app.databinding.ActivityStoryDetailBinding
import com.ellano.app.presentation.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import interpolator.TransitionInterpolator
import storyadapter.StoryPagerAdapter
import app.story.ui.StoryActivityBase
import com.alnozo.storymodule.ui.PageViewOperator
import com.alnozo.storymodule.ui.StoryListener

@AndroidEntryPoint
class StoryActivity : StoryActivityBase(), PageViewOperator, StoryListener {

    private val viewModel: StoryViewModel by viewModels()

    private var storyPagerAdapter: StoryPagerAdapter? = null
    private var position = 0
    private var subContentIndex = 0

    lateinit var binding: ActivityStoryDetailBinding
    lateinit var firebaseAnalytics: AnalyticsTracker
    private var userPremium: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to page 0, no sub-content offset and a non-premium user.
        position = intent.getIntExtra("position", 0)
        subContentIndex = intent.getIntExtra("subContentIndex", 0)
        val storyList: ArrayList<Parcelable>? =
            intent.getParcelableArrayListExtra("story_list")

        userPremium = intent.getBooleanExtra("user_premium", false)
        // With a missing or empty list no adapter is set, so goToNextStory sees a count of 0 and
        // closes the screen.
        if (!storyList.isNullOrEmpty()) {
            storyPagerAdapter = StoryPagerAdapter(supportFragmentManager, storyList, userPremium, subContentIndex, position)
            binding.viewPager.adapter = storyPagerAdapter
            binding.viewPager.setCurrentItem(position)
            binding.viewPager.addOnPageChangeListener(
                object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageScrollStateChanged(state: Int) {
                        transitionState = state
                    }
                },
            )
        }
    }

    // Pager scroll state; a new page animation only starts while it is idle (0).
    var transitionState: Int = 0

    fun animateToNextPage(fromNext: Boolean) {
        if (transitionState == 0) {
            // beginFakeDrag returns false when a drag cannot start, such as while the user is
            // already dragging, and then nothing happens.
            if (binding.viewPager.beginFakeDrag()) {
                val width = binding.viewPager.width
                var lastValue = 0
                val animator = ValueAnimator.ofInt(0, width).apply {
                    duration = 400
                    interpolator = TransitionInterpolator()
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Ending the fake drag lets the pager settle on whichever page the
                                // drag reached.
                                removeAllUpdateListeners()
                                binding.viewPager.endFakeDrag()
                            }
                        },
                    )
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        // The animator gives absolute offsets, so each frame drags only by the
                        // step since the last one. With a width of 1080, values of 270 and then
                        // 540 give two drags of 270 pixels each, negative when moving forward.
                        val delta = (value - lastValue).toFloat()
                        lastValue = value
                        binding.viewPager.fakeDragBy(if (fromNext) -delta else delta)
                    }
                }
                animator.start()
            }
        }
    }

    fun goToNextStory() {
        // With 5 stories and the current item at 3, 4 < 5, so the pager animates. On item 4 the
        // toast shows and the activity finishes.
        if (binding.viewPager.currentItem + 1 < binding.viewPager.adapter?.count ?: 0) {
            try {
                animateToNextPage(fromNext = true)
            } catch (e: Exception) {
                firebaseAnalytics.recordCrash("story activity", e)
            }
        } else {
            Toast.makeText(this, getString(R.string.show_stories), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    fun openDeepLink(uri: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "ACTION_DEEP_LINK"
        intent.putExtra("EXTRA_URI", uri)
        startActivity(intent)
        finish()
    }

    override fun nextPageView() {
        goToNextStory()
    }

    override fun backPageView() {
        // The first story has no page before it.
        if (binding.viewPager.currentItem > 0) {
            animateToNextPage(fromNext = false)
        }
    }

    override fun onEvent(name: String, bundle: Bundle) {
        firebaseAnalytics.logEventWithBundle(bundle, name)
    }

    override fun onStoryListener(link: String) {
        openDeepLink(link)
    }

    override fun onPremium(link: String) {
        openDeepLink(link)
    }
}
