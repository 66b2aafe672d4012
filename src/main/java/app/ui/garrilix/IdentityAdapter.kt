/*
 * Displays IdentityEntity items in a RecyclerView, one image and two texts per row. Unlike the
 * aspect and house adapters it attaches no click action, so rows only show data.
 */
package app.ui.garrilix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.ellano.app.databinding.ItemIdentyGarriLixBinding
import app.ui.dialog.GlideImageLoader
import android.view.LayoutInflater
import com.ellano.app.model.garrilixData.garriLixContent.IdentityEntity

class IdentityAdapter(
    identities: ArrayList<IdentityEntity>, sourceToDest: AnalyticsTracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same instance as the constructor's list; getItemCount and onBindViewHolder read it by index.
     */
    val identities: List<IdentityEntity> = identities

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemIdentyGarriLixBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return IdentityViewHolder(this, binding)
    }

    override fun getItemCount(): Int = identities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, so this cast holds; any other holder type
        // would throw.
        val viewHolder = holder as IdentityViewHolder
        val identity = identities[position]
        val binding = viewHolder.binding

        // Text fields
        binding.txtViewContent.text = identity.name
        binding.txtViewTitle.text = identity.description

        // Image field
        GlideImageLoader.loadImage(binding.circleImageView, identity.photoUrl)
    }
}
