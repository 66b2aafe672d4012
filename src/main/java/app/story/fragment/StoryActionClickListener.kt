/*
 * A single click listener class serves two story buttons, chosen by listenerId. Id 0 opens the
 * premium page in the main activity with a deep-link intent and closes the story screen. Any other
 * id logs a share event and shares a screenshot of the story. Both branches cast the fragment's
 * actionListener to StoryActivity.
 */
package app.story.fragment

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf

import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.ui.bottomNav.home.story.StoryActivity

class StoryActionClickListener(private val fragment: StoryFragment, private val listenerId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (listenerId) {
            0 -> {
                val listener = fragment.actionListener
                if (listener != null) {
                    val activity = listener as StoryActivity
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.action = "ACTION_DEEP_LINK"
                    intent.putExtra("EXTRA_URI", "ellano://pageName?page=premium&type=")
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                val listener = fragment.actionListener
                if (listener != null) {
                    val stories = fragment.stories
                    val story = stories[fragment.currentIndex]
                    val param = story.id
                    // The event records the id of the story at the fragment's current index.
                    val bundle = bundleOf(Pair("story_id", param))
                    val tracker = (listener as StoryActivity).firebaseAnalytics
                    tracker.analytics.logEvent("story_share", bundle)
                }

                // The brand icon is visible only during the capture, so it appears in the shared
                // image but not on screen.
                fragment.binding!!.brandIcon2.visibility = View.VISIBLE
                val bitmap = fragment.binding!!.shareLl.toBitmap()
                val requireContext = fragment.requireContext()
                val path = bitmap.saveBitmapWithResult(requireContext)
                // When saving yields no path, nothing is shared, but the icon is still hidden
                // again.
                if (path != null) {
                    val requireActivity = fragment.requireActivity()
                    path.shareImage(requireActivity)
                }
                fragment.binding!!.brandIcon2.visibility = View.INVISIBLE
            }
        }
    }
}
