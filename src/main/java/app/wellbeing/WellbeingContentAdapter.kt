package app.wellbeing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.harmony.HarmonyCategoryClickListener
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.ellano.app.databinding.ItemWellbeingContentBinding
import com.ellano.app.model.discoveryData.chakra.ChakraContent
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing.WellbeingDetailFragment

/**
 * Binds each ChakraContent to one row. The favourite icon is always hidden and the share icon is
 * always tinted black.
 */
class WellbeingContentAdapter(private val items: List<ChakraContent>,
                              val listener: WellbeingDetailFragment):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WellbeingContentViewHolder(this, ItemWellbeingContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // This cast holds because onCreateViewHolder only ever creates WellbeingContentViewHolder.
        val viewHolder = holder as WellbeingContentViewHolder
        with(viewHolder.binding){
            title.text = item.title
            description.text = item.text
            GlideImageLoader.loadImage(image, item.imagePath)
            // The share handler gets this row's item, so each bind wires it to the content at this
            // position.
            AppHelper.setOnClickAction(includeShareFav.imgViewShare, HarmonyCategoryClickListener(24, viewHolder.adapter, item))
            // Tint and visibility are set on every bind because recycled rows keep whatever state
            // an earlier bind left.
            includeShareFav.imgViewShare.imageTintList = ContextCompat.getColorStateList(root.context, android.R.color.black)
            includeShareFav.ivFav.visibility = View.GONE
        }
    }
}
