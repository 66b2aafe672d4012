/*
 * Shows a fixed list of transit cards in a RecyclerView, inflating one card layout per holder and
 * handing all filling and click wiring to the bind extension. The listener receives a tapped
 * card's item, while onItemClick receives the item plus a tag string naming the tapped area.
 */
package app.transit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemTransitContentBinding
import com.ellano.app.model.transit.TransitMapperData

class TransitContentAdapter(
    val transits: List<TransitMapperData>,
    val listener: (TransitMapperData) -> Unit,
    val onItemClick: (TransitMapperData, String) -> Unit
) : RecyclerView.Adapter<TransitContentViewHolder>() {

    override fun getItemCount() = transits.size

    override fun onBindViewHolder(viewHolder: TransitContentViewHolder, position: Int) = bind(viewHolder, transits[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransitContentViewHolder {
        val binding = ItemTransitContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransitContentViewHolder(this,binding)
    }
}

/** Holds one transit card and the adapter that binds it. */
class TransitContentViewHolder(val adapter: TransitContentAdapter, val binding: ItemTransitContentBinding) :
    RecyclerView.ViewHolder(binding.root)
