package adapters

import androidx.recyclerview.widget.RecyclerView
import common.MultiViewBinding

/** A post in a blog category's list; the adapter is kept for the click. */
class BlogDetailViewHolder(val adapter: BlogDetailAdapter, val binding: MultiViewBinding) :
    RecyclerView.ViewHolder(binding.root)
