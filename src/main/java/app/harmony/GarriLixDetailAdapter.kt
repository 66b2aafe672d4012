package app.harmony

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.google.android.material.datepicker.BirthChartDetailBinding

internal class GarriLixDetailAdapter(
    private val list: List<CompatibilityData>,
    private val onCloseClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates GarriLixDetailViewHolder
        // and there is a single view type.
        val holder = holder as GarriLixDetailViewHolder
        val item = list[position]
        holder.apply {

            binding.apply {

                textViewTitle.text = item.title
                textViewDescription.text = item.text
                // Only the first icon passes DrawableIds.sun_fixed and the extra arguments to the
                // loader; the other two use the short form.
                GlideImageLoader.loadImage(imgViewIcon, item.planet1PhotoUrl, null, DrawableIds.sun_fixed, true)

                // The second planet and angle icons are only shown when a second planet is present
                if (item.planet2PhotoUrl.isNullOrEmpty().not()) {
                    imgViewIcon2.visibility = View.VISIBLE
                    imgViewIcon3.visibility = View.VISIBLE

                    GlideImageLoader.loadImage(imgViewIcon2, item.planet2PhotoUrl)
                    GlideImageLoader.loadImage(imgViewIcon3, item.anglePhotoUrl)
                }

                // The close callback takes no position, so every row triggers the same action.
                AppHelper.setOnClickAction(imgViewClose) { adapter.onCloseClick() }
                // The share action sends the whole item captured at bind time.
                AppHelper.setOnClickAction(imgViewShare) { AppHelper.shareContent(itemView.context, item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = BirthChartDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GarriLixDetailViewHolder(this, binding)
    }
}
