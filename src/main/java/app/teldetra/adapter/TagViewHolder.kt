package app.teldetra.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CountryItemBinding

/** One tag of TagAdapter; the item layout's root is its only text. */
class TagViewHolder(
    val binding: CountryItemBinding
) : RecyclerView.ViewHolder(binding.codeText)
