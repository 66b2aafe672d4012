package app.teldetra.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemTeldetraDetailCardBinding

/**
 * One astrologer card of SelectTeldetraAdapter: photo, name, text, price, the detail link and the
 * select label.
 */
class SelectTeldetraViewHolder(
    val adapter: SelectTeldetraAdapter,
    val binding: ItemTeldetraDetailCardBinding
) : RecyclerView.ViewHolder(binding.root)
