/*
 * Binds a list of transit records into pager pages. Each page shows three description images,
 * formatted full and peak date ranges, a title, text and two more images. Taps on the description
 * area are passed to the caller's callback.
 */
package app.presentation.transit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpers.DateUtils
import com.ellano.app.databinding.ItemTransitContentDetailBinding
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.transit.TransitMapperData

class TransitDetailAdapter(
    val transitDataList: List<TransitMapperData>,
    val onDescriptionClick: (TransitMapperData, ItemTransitContentDetailBinding) -> Unit,
) :
    RecyclerView.Adapter<TransitViewHolder>() {

    /**
     * An empty list gives zero pages, so nothing is bound.
     */
    override fun getItemCount() = transitDataList.size

    override fun onBindViewHolder(holder: TransitViewHolder, position: Int) {
        val transitData = transitDataList[position]
        with(holder.binding) {

            GlideImageLoader.loadImage(planetDesc1, transitData.descriptionPlanet1PhotoUrl)
            GlideImageLoader.loadImage(planetDesc2, transitData.descriptionAnglePhotoUrl)
            GlideImageLoader.loadImage(planetDesc3, transitData.descriptionPlanet2PhotoUrl)

            // Passes both the record and this holder's binding, so the callback can change the
            // tapped card's own views.
            llDescription.setOnClickAction { onDescriptionClick(transitData, holder.binding) }

            textViewStartDate.text = transitData.startDate
            textViewEndDate.text = transitData.endDate

            // Format and set the transit dates
            val formattedStartDate = DateUtils.formatMonthName(transitData.startDate)
            val formattedEndDate = DateUtils.formatMonthName(transitData.endDate)

            val formattedMostIntenseStartDate = DateUtils.formatMonthName(transitData.peakStartDate)
            val formattedMostIntenseEndDate = DateUtils.formatMonthName(transitData.peakEndDate)

            // These formatted values replace the raw dates set just above.
            textViewStartDate.text = formattedStartDate
            textViewEndDate.text = formattedEndDate
            // The peak period appears as one "start - end" string made from the two formatted
            // dates.
            textViewTitleMostIntenseDate.text =
                "$formattedMostIntenseStartDate - $formattedMostIntenseEndDate"

            textViewTitle.text = transitData.title
            textViewDescription.text = transitData.text

            GlideImageLoader.loadImage(planet1, transitData.planet1PhotoUrl)
            GlideImageLoader.loadImage(angle, transitData.anglePhotoUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransitViewHolder {
        val binding =
            ItemTransitContentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives this adapter along with the newly inflated, unattached binding.
        return TransitViewHolder(this, binding)
    }
}
