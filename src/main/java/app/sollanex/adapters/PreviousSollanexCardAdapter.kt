package app.sollanex.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.teldetra.adapter.UiActionHandler
import app.image.ImageRequestOptions
import app.resources2.LayoutResources
import app.ui.binding2.ShapedImageBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.celestialData.SelectedCard
import com.ellano.app.presentation.ui.sollanexCard.previousCelesitaCard.PreviousSollanexCardFragmentBinding

/**
 * Adapter hiển thị danh sách các lá bài trong quá khứ (captured cards) của người dùng.
 */
public class PreviousSollanexCardAdapter(
    private val cards: List<SelectedCard>,
    private val listener: PreviousSollanexCardFragmentBinding
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutResources.item_previous_sollanex_card, parent, false)
        
        // Every row uses the same layout, so viewType is ignored.
        return PreviousSollanexCardViewHolder(this, ShapedImageBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // PreviousSollanexCardViewHolder.
        val viewHolder = holder as PreviousSollanexCardViewHolder
        val item = cards[position]

        // Items without content data are skipped, so a recycled holder keeps the previous item's
        // image, text and click action.
        if (item.celestialContentData != null) {
            with(viewHolder.binding) {
                GlideImageLoader.loadImage(
                    imgViewCelestial,
                    item.celestialContentData!!.photoUrl,
                    ImageRequestOptions().applyDefaults()
                )
                
                caption.text = item.celestialContentData!!.title
                title.text = item.celestialContentData!!.text
                
                // The click action is rebound on each bind so it refers to this position's item.
                AppHelper.setOnClickAction(
                    readMore,
                    UiActionHandler(11, viewHolder.adapter, item)
                )
            }
        }
    }
}
