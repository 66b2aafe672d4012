/*
 * RecyclerView adapter that shows each Story as a row with a circular photo, a ring background and
 * a title. onCreateViewHolder inflates item_story_list, finds three child views and wraps them in
 * a ViewHolderBinding for a StoryViewHolder. onBindViewHolder fills those views and attaches a
 * click action built from the holder. The ring drawable's constant state is cached from the first
 * bound row, so rows of seen stories drop the ring and recycled rows for unseen stories get a
 * fresh copy back.
 */
package app.story.ui

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.ViewHolderBinding
import content.OpenPlanetContentCallbacks
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.ui.views.ViewFinder
import app.util.AppHelpers

import com.alnozo.storymodule.data.Story

import de.hdodenhof.circleimageview.CircleImageView

class StoryListAdapter(stories: ArrayList<Story>, val listener: StoryItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val stories: List<Story> = stories
    /**
     * Filled at most once, from the first bound row whose layout still has a background. It stays
     * null, and is retried on later binds, while no such row has been bound.
     */
    private var ringBackground: Drawable.ConstantState? = null

    override fun getItemCount(): Int {
        return stories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as StoryViewHolder
        val story = stories[position]
        val b = h.binding
        GlideImageLoader.loadImage(b.circleImageView as CircleImageView, story.photoUrl)
        val viewRingFillGray: RelativeLayout = b.relativeLayout as RelativeLayout
        // Captured before the seen check clears the background, so even a seen first row donates
        // its drawable.
        if (ringBackground == null) ringBackground = viewRingFillGray.background?.constantState
        if (story.isSeen == true) {
            viewRingFillGray.setBackground(null)
        } else if (viewRingFillGray.background == null) {
            viewRingFillGray.setBackground(ringBackground?.newDrawable())
        }
        (b.txtView as TextView).setText(story.title ?: "")
        AppHelper.setClickAction(b.root as LinearLayout, OpenPlanetContentCallbacks(3, h.target, h))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inator = AppHelpers.getInflater(parent, "parent")
        val view = inator.inflate(LayoutResources.item_story_list, parent, false)
        // id is reassigned before each lookup, so on failure it names the first view that was not
        // found.
        var id = ResourceIds.circleImageView
        val targetCircle = ViewFinder.findChildView(id, view) as CircleImageView?
        if (targetCircle != null) {
            id = ResourceIds.relativeLayout
            val subtitle = ViewFinder.findChildView(id, view) as RelativeLayout?
            if (subtitle != null) {
                id = ResourceIds.txtView
                val targetTxt = ViewFinder.findChildView(id, view) as TextView?
                if (targetTxt != null) {
                    // The inflated root must be a LinearLayout, or the cast throws.
                    val binding = ViewHolderBinding(
                        view as LinearLayout,
                        targetCircle,
                        subtitle,
                        targetTxt
                    )
                    return StoryViewHolder(this, binding)
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        val resourceName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }
}
