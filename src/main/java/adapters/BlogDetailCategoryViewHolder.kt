package adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DualLayoutBinding

/** A category chip in the blog category row; the adapter is kept for the click. */
class BlogDetailCategoryViewHolder(val adapter: BlogDetailCategoryAdapter, val binding: DualLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
