/*
 * Binds chakra items into list cards showing title, text and image, with the share icon tinted
 * black and the favourite icon hidden in every row. Tapping share copies the item onto the detail
 * fragment's status card, then launches ShareImageCoroutine to capture and share that card.
 */
package app.wellbeing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.databinding.ItemWellbeingContentBinding
import com.ellano.app.model.discoveryData.chakra.ChakraContent
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing.WellbeingDetailFragment

class WellbeingContentAdapter(private val items: List<ChakraContent>,
                              val listener: WellbeingDetailFragment):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WellbeingContentViewHolder(this, ItemWellbeingContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only creates WellbeingContentViewHolder
        // instances.
        val viewHolder = holder as WellbeingContentViewHolder
        with(viewHolder.binding){
            title.text = item.title
            description.text = item.text
            GlideImageLoader.loadImage(image, item.imagePath)
            // The click goes through the holder's adapter, which is this adapter, and shares the
            // item captured at bind time for this position.
            AppHelper.setOnClickAction(includeShareFav.imgViewShare) { viewHolder.adapter.shareChakra(item) }
            includeShareFav.imgViewShare.imageTintList = ContextCompat.getColorStateList(root.context, android.R.color.black)
            includeShareFav.imgViewFav.visibility = View.GONE
        }
    }

    /**
     * Fills the screen's share card with this chakra, then shares the card as an image. The card is
     * filled before the share coroutine starts, so the captured card shows this chakra.
     */
    fun shareChakra(item: ChakraContent) {
        val card = listener.binding.statusBinding
        GlideImageLoader.loadImage(card.image, item.imagePath)
        card.title.text = item.title
        card.text.text = item.text
        // Launching in the view lifecycle scope cancels the capture if the fragment's view is
        // destroyed before it finishes.
        listener.viewLifecycleOwner.lifecycleScope.launch(block = ShareImageCoroutine(listener))
    }
}
