package ui.compatibility.list

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemFollowListBinding

/**
 * One followed profile of FollowListAdapter.
 */
class FollowPersonViewHolder(
    val adapter: FollowListAdapter,
    val binding: ItemFollowListBinding
) : RecyclerView.ViewHolder(binding.root)
