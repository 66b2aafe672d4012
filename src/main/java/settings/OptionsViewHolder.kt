package settings

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemOptionsBinding

/** One row of OptionsAdapter. */
class OptionsViewHolder(val adapter: OptionsAdapter, val binding: ItemOptionsBinding) :
    RecyclerView.ViewHolder(binding.root)
