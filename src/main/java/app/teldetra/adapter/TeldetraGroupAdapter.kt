package app.teldetra.adapter

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.resources2.ResourceIds

import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.astrologyData.getQuestionTypeDescription
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.databinding.ItemListRalterexBinding
import androidx.fragment.app.Fragment

/**
 * One row per question type, in the map's insertion order; each row summarises the astrologers
 * listed under that key.
 */
class TeldetraGroupAdapter(
    val astrologersByType: LinkedHashMap<Int, out List<TeldetraData>>,
    val listener: Fragment
) : RecyclerView.Adapter<TeldetraGroupViewHolder>() {

    /**
     * Counts question types, not astrologers.
     */
    override fun getItemCount(): Int = astrologersByType.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeldetraGroupViewHolder {
        // The binding looks up every required child view of item_list_ralterex and names the first
        // missing one in its exception.
        val binding = ItemListRalterexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeldetraGroupViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: TeldetraGroupViewHolder, position: Int) {
        // The key list is rebuilt on every bind, so position N binds the Nth key in insertion
        // order; this costs O(keys) per bind.
        val questionType = astrologersByType.keys.toList()[position]
        // The lookup returns a nullable list even for an existing key; a null or empty list leaves
        // both images and the count untouched.
        val astrologers = astrologersByType[questionType]

        holder.binding.apply {

            txtViewTitle.text = getQuestionTypeTitle(questionType, holder.itemView.context)
            txtViewDesc.text = getQuestionTypeDescription(questionType, holder.itemView.context)

            astrologers?.let {
                if (it.isNotEmpty()) {
                    val totalUsers = it.size
                    // With more than two astrologers, two photos are shown and the rest are
                    // counted, e.g. 5 astrologers gives "3+".
                    if (totalUsers > 2) {
                        GlideImageLoader.loadImage(holder.binding.circleImageView, it[0].photoUrl)
                        GlideImageLoader.loadImage(holder.binding.circleImageView2, it[1].photoUrl)
                        holder.binding.txtViewCount.text = "${it.size - 2}+"
                    } else if (it.size == 2) {
                        // With exactly two astrologers, both photos are loaded and the count text
                        // is cleared.
                        GlideImageLoader.loadImage(holder.binding.circleImageView, it[0].photoUrl)
                        GlideImageLoader.loadImage(holder.binding.circleImageView2, it[1].photoUrl)
                        holder.binding.txtViewCount.text = ""
                    } else {
                        // A single teldetra fills only the first image.
                        GlideImageLoader.loadImage(holder.binding.circleImageView, it[0].photoUrl)
                        // Clearing stops an earlier row's load from putting its photo back.
                        GlideImageLoader.clearImage(holder.binding.circleImageView2)
                        holder.binding.txtViewCount.text = ""
                    }
                }
            }
        }

        // A row opens the astrologer selection for its question type, with the astrologers listed
        // under it ("teldetraList" and "type" are the arguments SelectRalterexFragmentBinding reads).
        AppHelper.setOnClickAction(holder.itemView) {
            listener.findNavController().navigate(
                ResourceIds.action_ralterexFragment_to_selectRalterexFragment,
                bundleOf("teldetraList" to ArrayList(astrologers.orEmpty()), "type" to questionType)
            )
        }
    }
}
