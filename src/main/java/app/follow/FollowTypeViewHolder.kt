package app.follow

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PlanetTypeBinding
import com.ellano.app.model.compatibilityData.FollowDataType

/**
 * One follow type tab of FollowTypeAdapter. A tap selects the tab and shows its profiles.
 */
class FollowTypeViewHolder(
    val adapter: FollowTypeAdapter,
    val binding: PlanetTypeBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.rootLayout.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The old and the new selected rows are both redrawn.
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                val fragment = adapter.listener
                fragment.selectedIndex = position
                val group = adapter.items[position]
                // The count needs a first item; an empty group shows the add prompt instead.
                if (group.followList.isNotEmpty()) {
                    fragment.updateCountText(group.followList, group.followDataType == FollowDataType.DELETED_FIGURE)
                }
                fragment.toggleEmptyState(group.followList.isNotEmpty())
                fragment.updateAdapter(group.followList)
            }
        }
    }
}
