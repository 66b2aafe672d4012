package app.sollanex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.bumptech.glide.request.RequestOptions
import com.ellano.app.R
import com.ellano.app.databinding.ItemPreviousSollanexCardBinding
import com.ellano.app.model.celestialData.CelestialCard
import com.ellano.app.model.celestialData.SelectedCard
import com.ellano.app.presentation.ui.sollanexCard.previousCelesitaCard.PreviousSollanexCardFragmentBinding

/**
 * Adapter hiển thị danh sách các lá bài trong quá khứ (captured cards) của người dùng.
 */
public class PreviousSollanexCardAdapter(
    private val cards: List<SelectedCard>,
    private val listener: PreviousSollanexCardFragmentBinding
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One drawn card's row; adapter is the list that made it. */
    class PreviousSollanexCardViewHolder(
        val adapter: PreviousSollanexCardAdapter,
        val binding: ItemPreviousSollanexCardBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutResources.item_previous_sollanex_card, parent, false)
        
        // Every row uses the same layout, so viewType is ignored.
        return PreviousSollanexCardViewHolder(this, ItemPreviousSollanexCardBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // PreviousSollanexCardViewHolder.
        val viewHolder = holder as PreviousSollanexCardViewHolder
        val item = cards[position]

        // Items without content data get a cleared image, text and click action, so a recycled
        // holder shows nothing of the previous item.
        if (item.celestialContentData != null) {
            with(viewHolder.binding) {
                GlideImageLoader.loadImage(
                    imgViewCelestial,
                    item.celestialContentData!!.photoUrl,
                    RequestOptions().centerCrop()
                )
                
                textViewCardTitle.text = item.celestialContentData!!.title
                description.text = item.celestialContentData!!.text
                
                // The click action is rebound on each bind so it refers to this position's item.
                AppHelper.setOnClickAction(readMore) { openCelestialDetail(item) }
            }
        } else {
            with(viewHolder.binding) {
                GlideImageLoader.clearImage(imgViewCelestial)
                textViewCardTitle.text = null
                description.text = null
                readMore.setOnClickListener(null)
            }
        }
    }

    /**
     * Opens the detail of a drawn card (the celestial-detail branch, kind 11, of the merged
     * UiActionHandler). The detail screen receives its card through the shared view model, which
     * is why the navigation passes no arguments.
     */
    private fun openCelestialDetail(selectedCard: SelectedCard) {
        val contentData = selectedCard.celestialContentData!!
        listener.sharedDataViewModel.currentCelestialCard = CelestialCard(
            contentData.text,
            contentData.contentId,
            false,
            contentData.isMainCard,
            contentData.photoUrl,
            contentData.secondaryText,
            contentData.title,
            "celestial-card"
        )
        NavHostFragment.findNavController(listener).navigate(R.id.celestialDetailCardFragment, null, null)
    }
}
