/*
 * Presents card entries as a looping carousel. With more than one entry it reports 1000 positions
 * and maps each back to an entry by modulo; with one or none it reports the list size. Each row
 * shows the entry's photo and passes the entry to the click handler on tap.
 */
package app.planet.ui

import app.home.handlers.HomeClickHandler
import app.resources2.DimenRes
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.dialog.GlideImageLoader
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.model.discoveryData.CardContentData
import de.hdodenhof.circleimageview.CircleImageView
import android.view.LayoutInflater
import android.view.ViewGroup
import story.ActivityStoryBinding
import callbacks.Callback
import common.ViewFinder

class PlanetActionAdapter (val items: List<CardContentData>, onItemClick: HomeClickHandler): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val onItemClick: Callback = onItemClick
    private val itemCount = if (items.size > 1) 1000 else items.size
    private var startPosition = if (items.size > 1) 50 else 0
    private var cardWidth = 0

    /**
     * With 3 entries, position 52 maps to 52 % 3 = 1; an empty list maps every position to 0.
     */
    fun toRealPosition(position: Int): Int {
        return if (items.isNotEmpty()) position % items.size else 0
    }

    /**
     * Unlike toRealPosition this has no empty check, so an empty list throws ArithmeticException
     * on the modulo. A null text gives an empty string.
     */
    fun getItemText(position: Int): String {
        return items[position % items.size].text ?: ""
    }

    override fun getItemCount() = itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // cardWidth is computed only from the first parent seen, as its width minus twice the
        // gradient_width dimension; for example, 1080 minus 2 × 60 gives 960.
        if (cardWidth == 0) {
            cardWidth = parent.width - parent.resources.getDimensionPixelSize(DimenRes.gradient_width) * 2
            val height = parent.height
        }
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_planet_action, parent, false)
        var missingId = ResourceIds.imageViewLocket
        // imageViewLocket is only checked for presence, and the binding keeps just the root and
        // imageViewPlanet. If a lookup fails, missingId names the first view not found.
        if (ViewFinder.findChildViewById(missingId, view) as CircleImageView? != null) {
            missingId = ResourceIds.imageViewPlanet
            val imageViewPlanet = ViewFinder.findChildViewById(missingId, view) as CircleImageView?
            if (imageViewPlanet != null) {
                val binding = ActivityStoryBinding(15, view as ConstraintLayout, imageViewPlanet, false)
                return ItemHolder(this, binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemHolder
        val connector = items[toRealPosition(position)]
        val binding = holder.binding
        GlideImageLoader.loadImage(binding.imageViewPlanet, connector.photoUrl)
        binding.root.setOnClickListener {
            onItemClick(connector)
        }
    }

    companion object
}
