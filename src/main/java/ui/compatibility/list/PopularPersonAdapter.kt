/*
 * Shows public figures that a Paging 3 PagingDataAdapter receives page by page.
 * PublicFigureDiffCallback matches items between updates, Glide loads each photo, and the tapped
 * figure is passed to clickListener.
 */
package ui.compatibility.list

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.R
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.bumptech.glide.Glide

class PopularPersonAdapter : PagingDataAdapter<PublicFigureData, PopularPersonViewHolder>(DIFF_CALLBACK) {

    /**
     * Must be assigned before any row is tapped, because reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (PublicFigureData) -> Unit

    companion object {
        private val DIFF_CALLBACK = PublicFigureDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularPersonViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_populer_person, parent, false)
        return PopularPersonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PopularPersonViewHolder, position: Int) {
        // getItem(position) can return null, and the !! then throws. Binding assumes the item at
        // this position is already loaded.
        val figure = getItem(position)!!
        Glide.with(holder.icon).load(figure.photoUrl).into(holder.icon)
        holder.title.text = figure.getNameSurname()
        // The listener captures the figure bound now, and a recycled view gets a new listener on
        // its next bind.
        holder.itemView.setOnClickListener {
            clickListener.invoke(figure)
        }
    }
}
