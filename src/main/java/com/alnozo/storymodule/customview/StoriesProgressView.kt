/*
 * Shows a story's progress as a row of equal-width bars and moves the story forward as they fill.
 * setStoriesCount builds the bars, and setAllStoryDuration gives each bar its length and wires its
 * finish to finished. startStories or startStoriesFrom then fills the earlier bars and starts one.
 * setAllStoryDuration must come after setStoriesCount, because bars built later have no finish
 * callback. current, isSkipStart and isReverseStart are shared between the public calls and
 * finished: skip and reverse set a flag and force the bar to its end, and finished reads the flag
 * to step forward or back and tells the listener.
 */
package com.alnozo.storymodule.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.alnozo.storydemo.databinding.PausableProgressBinding

/**
 * A row of progress bars, one per item of a story. The current bar fills over its duration; when
 * it is full the listener hears onNext, or onComplete after the last bar. skip and reverse move a
 * bar forward or back at once.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = ArrayList<PausableProgress>()
    private var listener: StoriesListener? = null
    /**
     * Stays -1 until a start call. While current is out of range, skip and reverse return at once
     * and pause and resume find no bar.
     */
    private var current = -1
    private var isSkipStart = false
    private var isReverseStart = false

    /** The page of the story pager this row belongs to, kept on the row as its tag. */
    var pagePosition: Int = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int, pagePosition: Int) {
        this.pagePosition = pagePosition
        tag = pagePosition
        // Calling this again rebuilds the row from scratch. The new bars have no finish callback
        // until setAllStoryDuration runs again.
        removeAllViews()
        bars.clear()
        for (i in 0 until count) {
            val bar = PausableProgress(context)
            // Width 0 with weight 1 splits the row equally: with 4 items, each bar takes a
            // quarter.
            bar.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            bars.add(bar)
            addView(bar)
        }
    }

    fun setAllStoryDuration(duration: Long) {
        bars.forEachIndexed { i, bar ->
            bar.setDuration(duration)
            // Each callback carries its own bar's index, so finished knows which bar ended even if
            // current has moved.
            bar.onFinish = { finished(i) }
        }
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    fun getProgressBar(index: Int): PausableProgress? = bars.getOrNull(index)

    fun startStories() = startStoriesFrom(0)

    fun startStoriesFrom(from: Int) {
        if (bars.isEmpty()) return
        // A start index past either end is clamped: from 7 with 5 bars starts bar 4, and from -2
        // starts bar 0. The bars before it are shown full without calling finished.
        val start = from.coerceIn(0, bars.size - 1)
        for (i in 0 until start) bars[i].setMaxWithoutCallback()
        current = start
        bars[start].start()
    }

    /** Fills the current bar and moves to the next item. */
    fun skip() {
        // While a skip or reverse is still being handled, a second one is ignored until finished
        // clears the flag.
        if (isSkipStart || isReverseStart || current < 0 || current >= bars.size) return
        isSkipStart = true
        // setMax cancels the animation and calls onFinish right away, so finished runs before skip
        // returns.
        bars[current].setMax()
    }

    /** Empties the current bar and goes back one item. */
    fun reverse() {
        if (isSkipStart || isReverseStart || current < 0 || current >= bars.size) return
        isReverseStart = true
        bars[current].setMin()
    }

    fun pause() {
        bars.getOrNull(current)?.pause()
    }

    fun resume() {
        bars.getOrNull(current)?.resume()
    }

    fun stop() {
        bars.forEach { it.cancel() }
    }

    private fun finished(index: Int) {
        if (isReverseStart) {
            isReverseStart = false
            listener?.onPrev()
            if (index - 1 >= 0) {
                // The bar at index was already emptied by setMin. The bar before it is emptied too
                // and then replayed. On the first bar, onPrev is still heard and bar 0 simply
                // restarts.
                bars[index - 1].setMinWithoutCallback()
                current = index - 1
                bars[current].start()
            } else {
                current = 0
                bars[0].start()
            }
            return
        }
        // A bar that ends by animation also reaches this line, where it clears a skip flag that
        // was never set.
        isSkipStart = false
        val next = index + 1
        if (next < bars.size) {
            listener?.onNext()
            current = next
            bars[next].start()
        } else {
            // After the last bar, current stays on it, so a later skip there calls onComplete
            // again.
            listener?.onComplete()
        }
    }

    /** One bar: the front view's width follows the animated fraction of its duration. */
    class PausableProgress(context: Context) : FrameLayout(context) {
        private val binding = PausableProgressBinding.inflate(LayoutInflater.from(context), this, true)
        private var animator: ValueAnimator? = null
        /**
         * A bar lasts 2000 ms until setDuration is called.
         */
        private var length: Long = 2000L
        var onFinish: (() -> Unit)? = null

        fun setDuration(duration: Long) {
            length = duration
            animator?.let { running ->
                // A bar already running keeps its reached fraction and takes the new length.
                val fraction = running.animatedFraction
                running.duration = duration
                running.currentPlayTime = (fraction * duration).toLong()
            }
        }

        private fun show(fraction: Float) {
            val bar = binding.frontProgress as ProgressBar
            // Progress is kept in thousandths of the fraction: 0.25 shows as 250 of 1000.
            bar.max = 1000
            bar.progress = (fraction * 1000).toInt()
        }

        fun start() {
            // Cancelling the old animator first stops it from calling onFinish, because its
            // listener sees the cancel before the end.
            cancel()
            show(0f)
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = length
                interpolator = LinearInterpolator()
                addUpdateListener { show(it.animatedValue as Float) }
                addListener(object : AnimatorListenerAdapter() {
                    // onAnimationEnd also follows a cancel, so this flag is what keeps a cancelled
                    // run from counting as finished.
                    private var cancelled = false
                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) onFinish?.invoke()
                    }
                })
                start()
            }
        }

        fun setMax() {
            cancel()
            show(1f)
            onFinish?.invoke()
        }

        fun setMin() {
            cancel()
            show(0f)
            onFinish?.invoke()
        }

        /**
         * finished and startStoriesFrom use this and setMaxWithoutCallback to reset bars without
         * entering finished again.
         */
        fun setMinWithoutCallback() {
            cancel()
            show(0f)
        }

        fun setMaxWithoutCallback() {
            cancel()
            show(1f)
        }

        fun pause() {
            animator?.pause()
        }

        fun resume() {
            animator?.resume()
        }

        fun cancel() {
            animator?.let {
                // The field is cleared before cancelling, so later pause, resume and setDuration
                // calls no longer reach this animator.
                animator = null
                it.cancel()
            }
        }
    }
}
