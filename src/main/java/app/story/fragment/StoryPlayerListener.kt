/*
 * Keeps the story screen in step with the player. While loading, it shows the spinner and starts
 * progress; once loaded, it hides the spinner, sets the current bar's duration and resumes
 * progress. On a playback error it hides the spinner and moves on.
 */
package app.story.fragment

import android.view.View

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity

class StoryPlayerListener(private val fragment: StoryFragment) : Player.Listener {
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            fragment.binding?.loadingView?.visibility = View.VISIBLE
            System.currentTimeMillis()
            fragment.startProgress()
        } else {
            fragment.binding?.loadingView?.visibility = View.GONE
            // Falls back to the fragment's own duration when no player is present.
            val d = fragment.player?.duration ?: fragment.duration
            fragment.binding?.storiesProgressView?.progressBars?.get(fragment.currentIndex)?.setDuration(d)
            fragment.isReady = true
            fragment.resumeProgress()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // On the last story hand over to the activity, otherwise skip ahead
        fragment.binding?.loadingView?.visibility = View.GONE
        if (fragment.currentIndex == fragment.stories.size - 1) {
            (fragment.listener as StoryActivity?)?.goToNextStory()
        } else {
            fragment.binding?.storiesProgressView?.skip()
        }
    }
}
