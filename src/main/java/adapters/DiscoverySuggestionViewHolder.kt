package adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ShapedImageBinding

/** A page of the weekly suggestions pager; the adapter is kept for the click. */
class DiscoverySuggestionViewHolder(val adapter: DiscoverySuggestionAdapter, val binding: ShapedImageBinding) :
    RecyclerView.ViewHolder(binding.root)
