/*
 * Shows AspectEntity rows in a RecyclerView, each with two texts and three images, and reports
 * taps through clickListener. Each holder is built with the adapter itself, so the bind step
 * reaches the callback through the holder rather than the enclosing class.
 */
package app.ui.garrilix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemAspectGarriLixBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import android.view.LayoutInflater
import com.ellano.app.model.garrilixData.garriLixContent.AspectEntity

class AspectAdapter(
    aspects: ArrayList<AspectEntity>,
    val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same instance as the constructor's list, typed read-only; getItemCount and onBindViewHolder
     * both read it.
     */
    val aspects: List<AspectEntity> = aspects

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAspectGarriLixBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AspectViewHolder(this, binding)
    }

    override fun getItemCount(): Int = aspects.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any holder not built by onCreateViewHolder above.
        val viewHolder = holder as AspectViewHolder

        val item = aspects[position]
        val adapter = viewHolder.adapter
        val binding = viewHolder.binding

        // Set text fields
        binding.txtViewContent.text = item.description
        binding.txtViewTitle.text = item.text

        // Load the two planet images and the angle image
        GlideImageLoader.loadImage(binding.circleImageView, item.planet1PhotoUrl)
        GlideImageLoader.loadImage(binding.circleImageView2, item.planet2PhotoUrl)
        GlideImageLoader.loadImage(binding.circleImageView3, item.anglePhotoUrl)

        // The row's current position goes to the list screen, which opens that entry.
        AppHelper.setOnClickAction(viewHolder.itemView) {
            // Read at tap time instead of capturing position, so a row that moved since binding
            // still reports its current index.
            adapter.clickListener(viewHolder.bindingAdapterPosition)
        }
    }
}
