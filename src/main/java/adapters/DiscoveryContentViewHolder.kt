package adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ShapedImageBinding

/** A row of the weekly suggestions list; the adapter is kept for the click. */
class DiscoveryContentViewHolder(val adapter: DiscoveryContentListAdapter, val binding: ShapedImageBinding) :
    RecyclerView.ViewHolder(binding.root)
