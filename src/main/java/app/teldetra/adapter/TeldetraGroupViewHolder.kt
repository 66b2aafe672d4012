package app.teldetra.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemListRalterexBinding

/**
 * One question-type row of TeldetraGroupAdapter: the two astrologer photos, the count of the
 * others, the type's title and description.
 */
class TeldetraGroupViewHolder(
    val adapter: TeldetraGroupAdapter,
    val binding: ItemListRalterexBinding
) : RecyclerView.ViewHolder(binding.root)
