/*
 * Shows the followed persons as rows, each with a name and a tinted status label, and routes row
 * clicks to SocialListItemListener. setItems replaces the list together with the premium and popup
 * flags and redraws every row. bindItems uses those flags to dim rows and, on click, to choose
 * between opening the list selection, sending the item or sending null.
 */
package com.ellano.app.presentation.ui.bottomNav.social.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemFriendListBinding
import com.ellano.app.presentation.ui.bottomNav.social.adapter.SocialListAdapter.SocialListItemListener
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.compatibilityData.FollowStatusId

class SocialListAdapter(private var list: MutableList<FollowPersonData>, private val listener: SocialListItemListener) : RecyclerView.Adapter<SocialListAdapter.ViewHolder>() {
    /**
     * Both flags start false and change only through setItems, so until then rows are dimmed and
     * clicks report null.
     */
    private var isPremium = false
    private var showPopup = false

    override fun getItemCount(): Int {
        return list.size
    }

    fun setItems(newItems: List<FollowPersonData>,isPremium:Boolean,showPopup:Boolean) {
        list.clear()
        // Clearing first empties the previously held list in place, then the adapter keeps a new
        // mutable copy, so later changes to newItems don't reach it.
        this.list = newItems.toMutableList()
        this.showPopup = showPopup
        this.isPremium = isPremium
        // The whole list is redrawn because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFriendListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Being inner, the holder reads the adapter's current list and flags when a row is clicked,
     * not the values from bind time.
     */
    inner class ViewHolder(private val itemBinding: ItemFriendListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: FollowPersonData) {
            // statusId selects the tint and the label text: values 1 and 2 show the relationship,
            // and values 0 and 4 show the status. Any other value leaves the label as set by an earlier bind.
            when (data.statusId) {
                1 -> {
                    itemBinding.txtViewType.backgroundTintList =
                        ContextCompat.getColorStateList(itemBinding.root.context, com.ellano.app.R.color.pink)
                    itemBinding.txtViewType.text = data.relationship
                }
                2 -> {
                    itemBinding.txtViewType.backgroundTintList =
                        ContextCompat.getColorStateList(itemBinding.root.context, com.ellano.app.R.color.bottom_nav)
                    itemBinding.txtViewType.text = data.relationship
                }
                0 -> {
                    itemBinding.txtViewType.backgroundTintList =
                        ContextCompat.getColorStateList(itemBinding.root.context, com.ellano.app.R.color.primary)
                    itemBinding.txtViewType.text = data.status
                }
                4 -> {
                    itemBinding.txtViewType.backgroundTintList =
                        ContextCompat.getColorStateList(itemBinding.root.context, com.ellano.app.R.color.primary)

                    itemBinding.txtViewType.text = data.status
                }
            }

            // Only non-premium rows set the alpha here; premium rows keep whatever alpha the view
            // already has.
            if (!isPremium){
                itemBinding.linearLayout.alpha = 0.75f
            }
            itemBinding.txtViewName.text = data.getNameSurname()
            itemBinding.root.setOnClickListener {
                // The popup flag wins over every other rule and passes the whole current list.
                // Otherwise, a disabled row, or any row for a non-premium user, reports null.
                // A premium user gets the item only when statusId equals ACCEPTED.
                if (showPopup){
                    listener.showFollowListSelect(list)
                }else{
                    if (data.isDisable){
                        listener.setItemClick(null)
                    }else if (isPremium){
                        // A premium user clicking an enabled row with any other statusId gets no
                        // callback at all.
                        if (data.statusId == FollowStatusId.ACCEPTED.id) {
                            listener.setItemClick(data)
                        }
                    }else{
                        listener.setItemClick(null)
                    }
                }
            }
        }
    }

    /**
     * Implementers must accept null in setItemClick, which is sent for disabled rows and for
     * non-premium users.
     */
    public interface SocialListItemListener {
        public fun setItemClick(item: FollowPersonData?)
        public fun showFollowListSelect(items: List<FollowPersonData>)
    }
}
