package app.ui.garrilix

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemAspectGarriLixBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.ui.events.Callback
import app.util.AppHelpers
import com.ellano.app.model.garrilixData.garriLixContent.AspectEntity

class AspectAdapter(
    aspects: ArrayList<AspectEntity>,
    val clickListener: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same list instance as the argument, so changes made through it must be notified to the
     * adapter.
     */
    val aspects: List<AspectEntity> = aspects

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAspectGarriLixBinding.inflate(
            AppHelpers.getInflater(parent, "parent"), parent, false
        )
        return AspectViewHolder(this, binding)
    }

    override fun getItemCount(): Int = aspects.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates AspectViewHolder, so this cast holds for the single view
        // type.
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

        // The holder itself is sent rather than the bound position or item.
        AppHelper.setOnClickAction(viewHolder.itemView) {
            adapter.clickListener.onEvent(NavigationUiEvent.OnCardClicked(viewHolder))
        }
    }
}
