/*
 * Shows a list of FollowPersonData rows, each with a tinted status chip, the person's name and a
 * highlight when selected. Tapping a row flips the item's isSelected flag, moves the public or
 * non-public counter by one and asks the adapter to rebind that row. The rebind then syncs idList
 * and the row's background with the new flag, so idList changes on bind, not directly on click.
 */
package com.ellano.app.presentation.ui.bottomNav.social.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.databinding.ItemFriendListBinding
import com.ellano.app.model.compatibilityData.FollowPersonData
import app.ui.dialog.AppHelper

@StabilityInferred(parameters = 0)
class SocialListSelectAdapter(private val list: List<FollowPersonData>) :
    RecyclerView.Adapter<SocialListSelectAdapter.ViewHolder>() {
    /**
     * Net number of selections made by tapping rows of public users, starting at zero; items that
     * arrive already selected are not counted here.
     */
    var publicFigureCount = 0
    var nonPublicFigureCount = 0
    /**
     * Ids of selected people, added and removed in bindItems, so it reflects each row's flag once
     * that row has been bound.
     */
    val idList = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFriendListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val friendItem = list[position]
        holder.bindItems(friendItem)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val itemBinding: ItemFriendListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: FollowPersonData) {

            // Status 0 shows the status text on a primary tint, while 1 and 2 show the
            // relationship text on a pink or bottom_nav tint; any other value leaves the chip's
            // tint and text as they were.
            when (data.statusId) {
                0 -> {
                    itemBinding.txtViewType.backgroundTintList =
                        ContextCompat.getColorStateList(itemBinding.root.context, R.color.primary)
                    itemBinding.txtViewType.text = data.status
                }

                1 -> {
                    itemBinding.txtViewType.backgroundTintList =
                        ContextCompat.getColorStateList(itemBinding.root.context, R.color.pink)
                    itemBinding.txtViewType.text = data.relationship
                }

                2 -> {
                    itemBinding.txtViewType.backgroundTintList =
                        ContextCompat.getColorStateList(itemBinding.root.context, R.color.bottom_nav)
                    itemBinding.txtViewType.text = data.relationship
                }
            }

            itemBinding.txtViewName.text = data.getNameSurname()

            if (data.isSelected) {
                // The membership check keeps an id from being added twice when the same row is
                // bound again.
                if (data.id !in idList) idList.add(data.id)
                itemBinding.linearLayout.setBackgroundColor(Color.parseColor("#D1DCF4"))
            } else {
                idList.remove(data.id)
                itemBinding.linearLayout.setBackgroundColor(Color.WHITE)
            }

            // Toggles the selection and updates the matching public/non-public counter
            AppHelper.setOnClickAction(itemBinding.root) {
                data.isSelected = !data.isSelected
                // Example: selecting a public user raises publicFigureCount from 2 to 3, and
                // deselecting brings it back to 2.
                val count = if (data.isSelected) 1 else -1

                if (data.isPublicUser) {
                    publicFigureCount += count
                } else {
                    nonPublicFigureCount += count
                }
                // Rebinding the row applies the new highlight and adds or removes its id in
                // idList.
                notifyItemChanged(layoutPosition)
            }
        }
    }
}
