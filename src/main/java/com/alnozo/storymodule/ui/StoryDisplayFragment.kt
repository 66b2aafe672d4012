/*
 * Shows one user's story as a sequence of sub-items (image, video or coloured text) that advance
 * under a segmented progress bar. onViewCreated reads the Story, the premium flag and the starting
 * index from the arguments; updateStory then renders stories[counter], and setUpUi wires up the
 * tap areas, the progress bar and the share button. The progress view calls back onNext, onPrev
 * and onComplete, which move counter, record it in the shared progressState under this page's
 * position, and re-render. Taps at either end, and completion, hand control to the host's
 * PageViewOperator. A video item builds a fresh ExoPlayer whose loading events pause and resume
 * the bar and set that segment's length.
 */
package com.alnozo.storymodule.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.bumptech.glide.ImageShareHelper
import com.ellano.app.R
import com.alnozo.storydemo.databinding.FragmentStoryDisplayBinding
import com.alnozo.storymodule.customview.StoriesProgressView
import com.alnozo.storymodule.data.Story
import com.alnozo.storymodule.data.StoryButton
import com.alnozo.storymodule.data.StorySubContent

/**
 * Registered as the progress view's listener in setUpUi, so segment changes arrive through onNext,
 * onPrev and onComplete.
 */
class StoryDisplayFragment : Fragment(), StoriesProgressView.StoriesListener {

    /**
     * Both host references are set in onAttach and cleared in onDetach; page changes and analytics
     * events go through them.
     */
    private var pageViewOperator: PageViewOperator? = null
    private var storyListener: StoryListener? = null

    /**
     * Falls back to an empty list when the story has no sub-items, and every indexing path checks
     * for that first.
     */
    private lateinit var stories: List<StorySubContent>
    private lateinit var storyUser: Story
    private var binding: FragmentStoryDisplayBinding? = null

    private var isPremium: Boolean = false
    /**
     * Index into stories of the item on screen, kept within 0..stories.size-1 by coerceIn and the
     * guards in onNext and onPrev.
     */
    private var counter = 0
    /**
     * Set on ACTION_DOWN and when a video starts loading; ACTION_UP compares the elapsed time
     * against limit.
     */
    private var pressTime = 0L
    private var limit = 500L
    /**
     * True only between onResume and onPause, so playback and the progress bar are not restarted
     * while the fragment is in the background.
     */
    private var onResumeCalled = false
    /**
     * Cleared when a video item starts and set once the player stops loading; onResume waits on it
     * before starting the bar.
     */
    private var onVideoPrepared = false
    /**
     * Page index from the arguments, used as the key into progressState; 0 when there are no
     * arguments.
     */
    private val position by lazy {
        arguments?.getInt(EXTRA_POSITION)?: 0
    }

    /**
     * Default length of each segment in milliseconds; video segments replace it with the player's
     * duration.
     */
    private val storyTime = 8_000L

    //Player
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private var simpleExoPlayer: ExoPlayer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The casts throw ClassCastException unless the host implements both PageViewOperator and
        // StoryListener.
        pageViewOperator = context as PageViewOperator
        storyListener = context as StoryListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is non-null from here until onDestroyView, which the many binding!! calls
        // rely on.
        binding = FragmentStoryDisplayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.storyDisplayVideo?.useController = false
        // Throws if the story argument is missing; newInstance always supplies it.
        storyUser = arguments?.getParcelable<Story>(EXTRA_STORY_USER)!!
        stories = storyUser.storySubContents ?: ArrayList()
        // A page opened on a given item starts its counter there.
        counter = (arguments?.getInt(EXTRA_SUB_INDEX) ?: 0).coerceIn(0, maxOf(stories.size - 1, 0))
        // Saving a non-zero start lets onResume, which reloads counter from progressState whenever
        // it is above 0, begin at that item. For example, subIndex 7 with 3 items coerces to 2,
        // which is stored under this page's position.
        if (counter > 0) savePosition(counter)

        isPremium = arguments?.getBoolean(EXTRA_USER_PREMIUM) ?: false

        // The first item is rendered before the progress bar is configured; the bar only starts in
        // onResume.
        updateStory()
        setUpUi()
    }

    private fun setUpUi() {
        // One listener serves both halves of the screen; onTap tells them apart by comparing the
        // view.
        val touchListener = StoryTouchListener(requireActivity())
        binding!!.previous.setOnTouchListener(touchListener)
        binding!!.next.setOnTouchListener(touchListener)
        val count = stories.size
        // One segment per sub-item, each first given storyTime; video segments are re-timed later
        // in onIsLoadingChanged.
        binding!!.storiesProgressView.setStoriesCount(count, arguments?.getInt(EXTRA_POSITION) ?: -1)
        binding!!.storiesProgressView.setAllStoryDuration(storyTime)
        binding!!.storiesProgressView.setStoriesListener(this@StoryDisplayFragment)

        Glide.with(this)
            .load(storyUser.photoUrl)
            .circleCrop()
            .into(binding!!.storyDisplayProfilePicture)

        // Logs the current item's id, then captures shareLl as a bitmap. The brand icon is made
        // visible only around that synchronous capture, so it appears in the shared image and is
        // hidden again straight after. A null uri shares nothing.
        binding!!.shareStory.setOnClickListener {
            storyListener?.onEvent(
                "story_share",
                bundleOf("story_id" to stories[counter].id)
            )
            binding!!.brandIcon.visibility = View.VISIBLE
            val bitmap = ImageShareHelper.viewToBitmap(binding!!.shareLl)
            val uri = ImageShareHelper.saveBitmapToUri(bitmap, requireContext())
            uri?.let {
                ImageShareHelper.shareImage(it, requireActivity())
            }
            binding!!.brandIcon.visibility = View.INVISIBLE
        }

        binding!!.storyDisplayNick.text = storyUser.title
    }

    override fun onResume() {
        super.onResume()
        onResumeCalled = true

        // A video that has not finished its first load keeps the player paused and leaves the bar
        // stopped; onIsLoadingChanged later resumes both through resumeCurrentStory.
        if (stories.isNotEmpty() && stories[counter].isVideo == true && !onVideoPrepared) {
            simpleExoPlayer?.playWhenReady = false
        }
        else {
            simpleExoPlayer?.seekTo(5)
            simpleExoPlayer?.playWhenReady = true

            // From item 0 the bar starts fresh. Otherwise counter is reloaded from progressState
            // for this page, where get returns 0 if nothing was stored. For example, after moving
            // to item 2 and pausing, the bar restarts at segment 2.
            if (counter == 0)
                binding!!.storiesProgressView.startStories()
            else {
                counter = progressState.get(arguments?.getInt(EXTRA_POSITION) ?: 0)
                binding!!.storiesProgressView.startStoriesFrom(counter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        simpleExoPlayer?.playWhenReady =false
        binding!!.storiesProgressView.stop()
        // Clearing the flag makes resumeCurrentStory a no-op until the next onResume.
        onResumeCalled = false
    }

    private fun savePosition(pos: Int) {
        // progressState is shared by every instance, so the item reached on this page survives the
        // fragment being recreated.
        progressState.put(position, pos)
    }

    private fun restorePosition(): Int {
        // At the last item it reads the entry stored for page 0; otherwise it reads this page's
        // entry.
        return if (counter == stories.size -1) progressState.get(0) else  progressState.get(position)
    }

    override fun onNext() {
        // At the last item nothing happens here; leaving the page is handled by onComplete or a
        // tap.
        if (stories.size <= counter + 1) return
        ++counter
        savePosition(counter)
        updateStory()
    }

    //Touch listener during display of stories.
    inner class StoryTouchListener(activity: FragmentActivity) : StoryTapListener(activity) {
        override fun onTap(view: View) {
            if (view == binding?.next) {
                // On the last item a tap on the next area moves to the next page; otherwise the
                // progress view is asked to skip the segment.
                if (counter == stories.size - 1) {
                    pageViewOperator?.nextPageView()
                } else {
                    binding!!.storiesProgressView.skip()
                }
            } else if (view == binding?.previous) {
                // On the first item a tap on the previous area returns to the previous page;
                // otherwise the progress view reverses.
                if (counter == 0) {
                    pageViewOperator?.backPageView()
                } else {
                    binding!!.storiesProgressView.reverse()
                }
            }
        }

        override fun onSwipeBottom() {
            Toast.makeText(requireActivity(), "onSwipeBottom", Toast.LENGTH_LONG).show()
        }

        override fun onSwipeTop() {
            Toast.makeText(requireActivity(), "onSwipeTop", Toast.LENGTH_LONG).show()
        }

        /**
         * A press pauses video and bar on ACTION_DOWN and resumes them on ACTION_UP, which returns
         * true only when the press lasted longer than limit. For example, down at 1000 ms and up
         * at 1700 ms gives 700 > 500, so true. ACTION_CANCEL resumes without showing the overlay.
         */
        override fun onTouchEvent(view: View, event: MotionEvent): Boolean {
            super.onTouchEvent(view, event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressTime = System.currentTimeMillis()
                    pauseCurrentStory()
                    return false
                }
                MotionEvent.ACTION_UP -> {
                    showStoryOverlay()
                    resumeCurrentStory()
                    return limit < System.currentTimeMillis() - pressTime
                }
                MotionEvent.ACTION_CANCEL -> {
                    resumeCurrentStory()
                    return false
                }
            }
            return false
        }
    }

    override fun onPrev() {
        if (counter - 1 < 0) return
        --counter
        savePosition(counter)
        updateStory()
    }

    /**
     * The player is released before moving on, since this page's last segment has finished.
     */
    override fun onComplete() {
        simpleExoPlayer?.release()
        pageViewOperator?.nextPageView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is tied to the view, so it is released together with the binding.
        simpleExoPlayer?.release()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        pageViewOperator = null
        storyListener = null
    }

    fun showStoryOverlay() {
        // Fades in over 100 ms only from fully transparent; a partly visible overlay is left as it
        // is.
        if (binding!!.storyOverlay.alpha != 0F) return

        binding!!.storyOverlay.animate()
            .setDuration(100)
            .alpha(1F)
            .start()
    }

    fun hideStoryOverlay() {
        // Fades out over 200 ms only from fully opaque.
        if (binding!!.storyOverlay.alpha != 1F) return

        binding!!.storyOverlay.animate()
            .setDuration(200)
            .alpha(0F)
            .start()
    }

    /**
     * Tolerates a null binding and a missing player, so it can run from the player callback after
     * the view is gone.
     */
    fun pauseCurrentStory() {
        simpleExoPlayer?.playWhenReady = false
        binding?.storiesProgressView?.pause()
    }

    fun resumeCurrentStory() {
        // Has effect only while the fragment is resumed, and it also brings the overlay back.
        if (onResumeCalled) {
            simpleExoPlayer?.playWhenReady = true
            showStoryOverlay()
            binding?.storiesProgressView?.resume()
        }
    }

    private fun updateStory() {
        // Stops any previous video before the check below, so leaving a video item halts its sound
        // even when nothing new is shown.
        simpleExoPlayer?.stop()

        if (stories.isEmpty()) {
            return
        }

        val story = stories[counter]

        // if this story is premium and user not premium
        // dont show story

        if (story.isPremium == true && !isPremium) {
            // A premium item seen by a non-premium user shows the paywall instead of its content,
            // although the view event below is still logged.
            handlePremium()
        } else {
            if (story.isVideo == true) {
                showVideoStory()
            } else {
                showImageStory(story)
            }

            handleDeeplink(story.storyButton)
            handleStoryType(story)

            binding!!.shareLl.visibility = View.VISIBLE
            binding!!.includeStoryPremium.root.visibility = View.GONE
        }
        // Sent for every item rendered, including gated ones.
        storyListener?.onEvent(
            "view_story_detail",
            bundleOf("story_id" to stories[counter].id)
        )
    }

    private fun initializePlayer() {
        // Each video item gets a new player, and any existing one is released first; the listener
        // below is attached to that new instance.
        if (simpleExoPlayer == null) {
            simpleExoPlayer = ExoPlayer.Builder(requireContext()).build()
        }
        else {
            simpleExoPlayer?.release()
            simpleExoPlayer = null
            simpleExoPlayer = ExoPlayer.Builder(requireContext()).build()
        }

        mediaDataSourceFactory = DefaultDataSource.Factory(requireContext())
        // The video address is read from photoUrl, with an empty string when it is null.
        val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(stories[counter].photoUrl ?: "")))
        // The position is kept (resetPosition false) when the source is set and prepared.
        simpleExoPlayer?.setMediaSource(mediaSource, false)
        simpleExoPlayer?.prepare()

        // Playback starts right after prepare only if the fragment is resumed; otherwise onResume
        // or resumeCurrentStory starts it later.
        if (onResumeCalled) {
            simpleExoPlayer?.playWhenReady = true
        }

        binding?.storyDisplayVideo?.setShutterBackgroundColor(Color.BLACK)
        binding?.storyDisplayVideo?.player = simpleExoPlayer
        binding?.storyDisplayVideo?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        simpleExoPlayer?.addListener(object : Player.Listener {
            // While loading, the spinner shows and the bar pauses. When loading ends, the current
            // segment is re-timed to the player's duration (storyTime if the player is gone), the
            // video is marked prepared, and the story resumes.
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                if (isLoading) {
                    binding?.storyDisplayVideoProgress?.visibility = View.VISIBLE
                    pressTime = System.currentTimeMillis()
                    pauseCurrentStory()
                } else {
                    binding?.storyDisplayVideoProgress!!.visibility = View.GONE
                    binding?.storiesProgressView
                        ?.getProgressBar(counter)
                        ?.setDuration(simpleExoPlayer?.duration ?: storyTime)
                    onVideoPrepared = true
                    resumeCurrentStory()
                }
            }

            // A broken video hides the spinner and moves on: to the next page from the last item,
            // or to the next segment otherwise.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)

                // this story is broken
                binding?.storyDisplayVideoProgress?.visibility = View.GONE

                // if last story page is already at max, go forward
                if (counter == stories.size - 1) {
                    pageViewOperator?.nextPageView()
                } else {
                    // else just go to next story
                    binding?.storiesProgressView?.skip()
                }

            }
        })
    }


    private fun showImageStory(story: StorySubContent) {
        binding?.storyDisplayVideo?.visibility = View.GONE
        binding?.storyDisplayVideoProgress?.visibility = View.GONE
        binding?.storyDisplayImage?.visibility = View.VISIBLE
        // Sharing is offered for images but hidden for videos by showVideoStory.
        binding?.shareStory?.visibility = View.VISIBLE

        binding?.storyDisplayImage?.let {
            Glide.with(it)
                .load(story.photoUrl)
                .into(it)
        }
    }

    private fun showVideoStory() {
        binding?.storyDisplayVideo?.visibility = View.VISIBLE
        binding?.storyDisplayImage?.visibility = View.GONE
        binding?.shareStory?.visibility = View.GONE
        binding?.storyDisplayVideoProgress?.visibility = View.VISIBLE

        // Reset before the new player exists, so onResume keeps the bar stopped until this video
        // loads.
        onVideoPrepared = false
        initializePlayer()
    }

    private fun handleDeeplink(deeplink: StoryButton?) {
        // With a button, its text falls back to R.string.go, and a click passes deepLink or,
        // failing that, url to the listener; if both are null the click does nothing. Without a
        // button the view is hidden.
        deeplink?.let { button ->
            binding?.deeplink!!.apply {
                visibility = View.VISIBLE
                text = button.text ?: getString(R.string.go)
                setOnClickListener {
                    (button.deepLink ?: button.url)?.let { link ->
                        storyListener?.onStoryListener(link)
                    }
                }
            }
        } ?: run {
            binding?.deeplink!!.visibility = View.GONE
        }
    }

    private fun handleStoryType(story: StorySubContent) {
        // "song" shows the song text, "color" paints a gradient behind the title and text, and any
        // other type shows the title and text without the song line.
        when (story.type) {
            "song" -> {
                binding!!.txtViewSong.visibility = View.VISIBLE
                binding!!.txtViewSong.text = story.text
            }

            "color" -> {
                // For "color" items, color holds two colors joined by "-", for example
                // "#112233-#445566". That draws a top-left to bottom-right gradient. Each part
                // must be a format Color.parseColor accepts, or it throws.
                val imageGradient = story.color?.split("-")

                // A null color uses both defaults, and a value without "-" uses the second
                // default. For example, "#112233" gives #112233 blended into #f0ff0f.
                val gradientDrawable = GradientDrawable().apply {
                    colors = intArrayOf(
                        Color.parseColor(imageGradient?.get(0) ?: "#ffffff"),
                        Color.parseColor(imageGradient?.getOrNull(1) ?: "#f0ff0f")
                    )
                    orientation = GradientDrawable.Orientation.TL_BR
                }

                binding?.storyDisplayImage!!.background = gradientDrawable
                binding!!.txtViewSong.visibility = View.GONE
                binding!!.txtViewTitle.text = story.title
                binding!!.txtViewDesc.text = story.text
            }

            else -> {
                // TextView sizes are in sp; "compatibility" items use the larger size.
                binding!!.txtViewDesc.textSize = if (story.type == "compatibility") 23F else 16F
                binding!!.txtViewSong.visibility = View.GONE
                binding!!.txtViewTitle.text = story.title
                binding!!.txtViewDesc.text = story.text
            }
        }
    }

    /**
     * Hides the share area and shows the premium overlay; its button passes a fixed link to
     * onPremium.
     */
    private fun handlePremium() {
        binding!!.shareLl.visibility = View.GONE
        binding!!.includeStoryPremium.root.visibility = View.VISIBLE

        binding!!.includeStoryPremium.premiumButton.setOnClickListener {
            storyListener?.onPremium("exampleapp://pageName?page=premium&type=2024paywall")
        }
    }

    companion object {
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_STORY_USER = "EXTRA_STORY_USER"
        private const val EXTRA_USER_PREMIUM = "EXTRA_USER_PREMIUM"
        private const val EXTRA_SUB_INDEX = "EXTRA_SUB_INDEX"

        /**
         * Static, so it lives for the whole process and is shared by all pages, keyed by page
         * position.
         */
        private val progressState = SparseIntArray()

        /**
         * subIndex picks the starting item and is clamped in onViewCreated, so out-of-range values
         * land on the first or last item.
         */
        fun newInstance(position: Int, story: Story, isPremium: Boolean, subIndex: Int = 0): StoryDisplayFragment {
            val fragment = StoryDisplayFragment()

            val args = Bundle()
            args.putInt(EXTRA_POSITION, position)
            args.putBoolean(EXTRA_USER_PREMIUM, isPremium)
            args.putParcelable(EXTRA_STORY_USER, story)
            args.putInt(EXTRA_SUB_INDEX, subIndex)
            fragment.arguments = args
            return fragment
        }
    }
}
