package adapters

import androidx.recyclerview.widget.RecyclerView
import layouts.BlogCategoryBinding

/** A blog category tile; the adapter is kept for the click, which reads the position then. */
class BlogCategoryViewHolder(val adapter: BlogCategoryAdapter, val binding: BlogCategoryBinding) :
    RecyclerView.ViewHolder(binding.root)
