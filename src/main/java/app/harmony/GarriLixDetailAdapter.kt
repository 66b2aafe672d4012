package app.harmony

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.compatibilityData.CompatibilityData
import app.resources2.StringIds
import com.ellano.app.databinding.ItemHarmonyBirthChartDetailBinding

internal class GarriLixDetailAdapter(
    private val list: List<CompatibilityData?>,
    private val onCloseClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates GarriLixDetailViewHolder
        // and there is a single view type.
        val holder = holder as GarriLixDetailViewHolder
        // Every entry must be non-null when bound, as in HarmonyGarriLixAdapter.
        val item = list[position]!!
        holder.apply {

            binding.apply {

                textViewTitle.text = item.title
                textViewDescription.text = item.text
                // Only the first icon passes DrawableIds.sun_fixed and the circle flag to the loader;
                // the other two use the short form.
                GlideImageLoader.loadImage(imgViewIcon, item.planet1PhotoUrl, placeholderResId = DrawableIds.sun_fixed, isCircle = true)

                // The second planet and angle icons are only shown when a second planet is present
                if (item.planet2PhotoUrl.isNullOrEmpty().not()) {
                    imgViewIcon2.visibility = View.VISIBLE
                    imgViewIcon3.visibility = View.VISIBLE

                    GlideImageLoader.loadImage(imgViewIcon2, item.planet2PhotoUrl)
                    GlideImageLoader.loadImage(imgViewIcon3, item.anglePhotoUrl)
                } else {
                    imgViewIcon2.visibility = View.GONE
                    imgViewIcon3.visibility = View.GONE
                }

                // The close callback takes no position, so every row triggers the same action.
                AppHelper.setOnClickAction(imgViewClose) { adapter.onCloseClick() }
                // The share action sends the whole item captured at bind time.
                AppHelper.setOnClickAction(imgViewShare) { shareReading(itemView.context, item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemHarmonyBirthChartDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GarriLixDetailViewHolder(this, binding)
    }

    // HarmonyCategoryClickListener kind 1: the reading's text, the share line and the app link go
    // to the system share sheet.
    private fun shareReading(context: Context, item: CompatibilityData) {
        // A null text becomes empty, so the message then starts with the share suffix.
        val message = (item.text ?: "") + context.getString(StringIds.social_media_share) +
            "https://app.adjust.com/TRACKER_TOKEN"
        AppHelper.shareText(context, message)
    }
}

/** One page of the pair's birth-chart readings; [adapter] answers its close button. */
internal class GarriLixDetailViewHolder(
    val adapter: GarriLixDetailAdapter,
    val binding: ItemHarmonyBirthChartDetailBinding
) : RecyclerView.ViewHolder(binding.root)
