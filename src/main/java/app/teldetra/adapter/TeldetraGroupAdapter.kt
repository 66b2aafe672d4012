package app.teldetra.adapter

import databinding.ItemAstrologerListBinding

import app.transit.ui.TransitClickHandler

import app.resources2.ResourceIds
import app.resources2.LayoutResources

import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.astrologyData.getQuestionTypeDescription
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.presentation.ui.bottomNav.teldetra.RalterexFragmentBinding

import de.hdodenhof.circleimageview.CircleImageView

import viewutils.ViewFinder

/**
 * One row per question type, in the map's insertion order; each row summarises the astrologers
 * listed under that key.
 */
class TeldetraGroupAdapter(
    val astrologersByType: LinkedHashMap<Int, List<TeldetraData>>,
    val listener: RalterexFragmentBinding
) : RecyclerView.Adapter<TeldetraGroupViewHolder>() {

    /**
     * Counts question types, not astrologers.
     */
    override fun getItemCount(): Int = astrologersByType.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeldetraGroupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_list_ralterex, parent, false)
        // Look up every required child view; the id of the first missing one is reported
        var id = ResourceIds.teldetraLl
        if ((ViewFinder.findChildView(id, view) as LinearLayout?) != null) {
            id = ResourceIds.circleImageView
            val firstImage = ViewFinder.findChildView(id, view) as CircleImageView?
            if (firstImage != null) {
                id = ResourceIds.circleImageView2
                val secondImage = ViewFinder.findChildView(id, view) as CircleImageView?
                if (secondImage != null) {
                    id = ResourceIds.linearLayout8
                    // linearLayout8 and txtViewSelect must exist but are not passed into the
                    // binding.
                    if ((ViewFinder.findChildView(id, view) as LinearLayout?) != null) {
                        id = ResourceIds.txtViewCount
                        val countText = ViewFinder.findChildView(id, view) as TextView?
                        if (countText != null) {
                            id = ResourceIds.txtViewDesc
                            val descText = ViewFinder.findChildView(id, view) as TextView?
                            if (descText != null) {
                                id = ResourceIds.txtViewSelect
                                if ((ViewFinder.findChildView(id, view) as TextView?) != null) {
                                    id = ResourceIds.txtViewTitle
                                    val titleText = ViewFinder.findChildView(id, view) as TextView?
                                    if (titleText != null) {
                                        val binding = ItemAstrologerListBinding(
                                            view as ConstraintLayout, firstImage, secondImage, countText, descText, titleText, 9
                                        )
                                        return TeldetraGroupViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception then names the resource `id`
        // held at that point.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: TeldetraGroupViewHolder, position: Int) {
        // The key list is rebuilt on every bind, so position N binds the Nth key in insertion
        // order; this costs O(keys) per bind.
        val questionType = astrologersByType.keys.toList()[position]
        // The lookup returns a nullable list even for an existing key; a null or empty list leaves
        // both images and the count untouched.
        val astrologers = astrologersByType[questionType]

        holder.binding.apply {

            (titleText as TextView).text = questionType.getQuestionTypeTitle(holder.itemView.context)
            (descText as TextView).text = questionType.getQuestionTypeDescription(holder.itemView.context)

            astrologers?.let {
                if (it.isNotEmpty()) {
                    val totalUsers = it.size
                    // With more than two astrologers, two photos are shown and the rest are
                    // counted, e.g. 5 astrologers gives "3+".
                    if (totalUsers > 2) {
                        GlideImageLoader.loadImage(holder.binding.firstImage as CircleImageView, it[0].photoUrl)
                        GlideImageLoader.loadImage(holder.binding.secondImage as CircleImageView, it[1].photoUrl)
                        (holder.binding.countText as TextView).text = "${it.size - 2}+"
                    } else if (it.size == 2) {
                        // With exactly two astrologers, both photos are loaded and the count text
                        // is not set.
                        GlideImageLoader.loadImage(holder.binding.firstImage as CircleImageView, it[0].photoUrl)
                        GlideImageLoader.loadImage(holder.binding.secondImage as CircleImageView, it[1].photoUrl)
                    } else {
                        // A single teldetra fills only the first image.
                        GlideImageLoader.loadImage(holder.binding.firstImage as CircleImageView, it[0].photoUrl)
                    }
                }
            }
        }

        // The click handler receives this row's question type, the constant 3 and this adapter.
        AppHelper.setOnClickAction(holder.itemView.rootView, TransitClickHandler(questionType, 3, this))
    }
}
