package app.wellbeing

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemWellbeingContentBinding

/** A page of the wellbeing detail; the adapter is kept for the share click. */
class WellbeingContentViewHolder(val adapter: WellbeingContentAdapter, val binding: ItemWellbeingContentBinding) :
    RecyclerView.ViewHolder(binding.root)
