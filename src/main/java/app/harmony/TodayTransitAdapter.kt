/*
 * Shows one reading per item in the item_today_transit layout. The holder keeps a reference back
 * to its adapter, so binding reads the type string and the page listener through that reference.
 * The start date alone decides whether the date fields are shown. The type string decides which
 * text goes into which view. The share icon passes the bound item to the listener's onShareClick.
 */
package app.harmony

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.ui.binding2.TodayTransitBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details.HarmonyTransitDetailFragment

internal class TodayTransitAdapter(
    val items: List<CompatibilityData>,
    val type: String,
    private val listener: HarmonyTransitDetailFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TodayTransitViewHolder.
        val holder = holder as TodayTransitViewHolder
        val item = items[position]
        holder.apply {

            binding.apply {

                viewThree.text = item.title
                // Only startDate is checked, so when it is set, textTwo shows endDate even if
                // endDate is empty. INVISIBLE keeps the hidden views' space, so the row keeps its
                // height when there are no dates.
                if (item.startDate.isNullOrEmpty()) {
                    textThree.visibility = View.INVISIBLE
                    textTwo.visibility = View.INVISIBLE
                    titleText.visibility = View.INVISIBLE
                } else {
                    textThree.visibility = View.VISIBLE
                    textTwo.visibility = View.VISIBLE
                    titleText.visibility = View.VISIBLE
                    textThree.text = item.startDate
                    textTwo.text = item.endDate
                }

                // This is an exact, case-sensitive match with "TRANSIT". Any other string takes
                // the else branch: description goes into viewOne and viewFour is hidden.
                if (adapter.type == "TRANSIT") {
                    viewOne.text = item.text
                    viewTwo.text = item.description
                } else {
                    viewOne.text = item.description
                    viewFour.visibility = View.GONE
                }

                // The close icon in the shared header is always hidden on this list.
                dataOne.apply {
                    imgViewClose.visibility = View.GONE
                }
                // All three icons are always loaded here, even when planet2PhotoUrl is empty.
                GlideImageLoader.loadImage(circleImageView, item.planet1PhotoUrl)
                GlideImageLoader.loadImage(circleImageView2, item.planet2PhotoUrl)
                GlideImageLoader.loadImage(circleImageView3, item.anglePhotoUrl)

                dataTwo.apply {
                    primary.visibility = View.GONE
                }

                // The click passes the item itself, not its position.
                AppHelper.setOnClickAction(dataOne.imgViewShare) { adapter.listener.onShareClick(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The layout is inflated by resource id, then TodayTransitBinding.bind attaches the
        // binding to that view.
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_today_transit, parent, false)
        return TodayTransitViewHolder(this, TodayTransitBinding.bind(view))
    }
}

/** One page of the pair's transit readings; [adapter] holds the type and the page's listener. */
internal class TodayTransitViewHolder(
    val adapter: TodayTransitAdapter,
    val binding: TodayTransitBinding
) : RecyclerView.ViewHolder(binding.root)
