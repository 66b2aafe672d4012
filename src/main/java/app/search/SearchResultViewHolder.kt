package app.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CountryItemBinding

/** One city row of the city search; [listener] is the adapter, whose dialog takes the pick. */
class SearchResultViewHolder(
    val listener: SearchResultAdapter,
    val binding: CountryItemBinding
) : RecyclerView.ViewHolder(binding.view)
