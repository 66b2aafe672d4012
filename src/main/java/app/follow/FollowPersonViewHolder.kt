package app.follow

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemFollowEditShowBinding

/**
 * One followed profile of FollowPersonAdapter.
 */
class FollowPersonViewHolder(
    val adapter: FollowPersonAdapter,
    val binding: ItemFollowEditShowBinding
) : RecyclerView.ViewHolder(binding.root)
