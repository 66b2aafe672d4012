/*
 * Shows notifications in a RecyclerView using two layouts chosen by type. Rows with type 2 show a
 * friend request with confirm and cancel views, and both report the row's id to
 * FriendClickListener. All other rows show a title, detail and date, and navigate to a paid
 * content destination when they carry a contentId. setData swaps in a new list and redraws every
 * row.
 */
package com.ellano.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.R
import com.ellano.app.databinding.ListItemFriendNotifactionsBinding
import com.ellano.app.databinding.ListItemNotificationsBinding
import com.ellano.app.model.notifData.NotificationDetailData
import app.ui.dialog.AppHelper

@StabilityInferred(parameters = 0)
class NotificationAdapter (private var notifList: List<NotificationDetailData>, private val listener: FriendClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets the row's id and whether the confirm or the cancel view was tapped.
     */
    interface FriendClickListener {
        fun friendClickListener(id: Long, accept: Boolean)
    }

    companion object {
        /**
         * These ids only matter inside this adapter; getItemViewType and onCreateViewHolder must
         * use the same ones.
         */
        private const val VIEW_NOTIFICATION = 1
        private const val VIEW_FRIEND = 2
    }

    override fun getItemCount(): Int = notifList.size

    override fun getItemViewType(position: Int): Int {
        // Only a type equal to 2 yields the friend layout; every other value falls to the plain
        // notification layout.
        return if (notifList[position].type != 2)
            VIEW_NOTIFICATION else
            VIEW_FRIEND
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_FRIEND) {
            val binding = ListItemFriendNotifactionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FriendViewHolder(binding)
        } else {
            val binding = ListItemNotificationsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NotificationViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch repeats the type == 2 test from getItemViewType, so the cast matches only
        // while the two tests stay identical.
        val item = notifList[position]
        if (item.type == 2) {
            val friendViewHolder = holder as FriendViewHolder
            friendViewHolder.bindItems(item)
        } else {
            val notificationViewHolder = holder as NotificationViewHolder
            notificationViewHolder.bindItems(item)
        }
    }

    inner class FriendViewHolder(private val itemBinding: ListItemFriendNotifactionsBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Shows only the detail and the date. This layout has no title.
         */
        fun bindItems(data: NotificationDetailData) {
            itemBinding.txtViewInfo.text = data.detail
            itemBinding.txtViewDate.text = data.createdDate

            AppHelper.setOnClickAction(itemBinding.txtViewOk) {
                // true for the confirm view, false for the cancel view below, both sending the
                // same id.
                listener.friendClickListener(data.id, true)
            }

            AppHelper.setOnClickAction(itemBinding.txtViewCancel) {
                listener.friendClickListener(data.id, false)
            }
        }
    }

    inner class NotificationViewHolder(private val itemBinding: ListItemNotificationsBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Each bind sets the visibility and the click listener in both branches, so a recycled row
         * never keeps the state of the item it showed before.
         */
        fun bindItems(data: NotificationDetailData) {
            itemBinding.txtViewInfo.text = data.detail
            itemBinding.txtViewDate.text = data.createdDate
            itemBinding.txtViewTitle.text = data.title

            // Only a non-empty contentId makes the row clickable; it is converted to an Int for the
            // destination's "id" argument.
            if (data.contentId?.isNotEmpty() == true) {
                itemBinding.imgView.visibility=View.VISIBLE
                itemBinding.root.setOnClickListener {
                    // toInt throws NumberFormatException for a value that is not a number. For
                    // example, "42" sends 42, and "4a" throws when the row is tapped.
                    val bundle = bundleOf(
                        "id" to data.contentId.toInt()
                    )
                    Navigation.findNavController(itemView)
                        .navigate(R.id.navigation_paid_process, bundle)
                }
            }
            else{
                itemBinding.imgView.visibility=View.GONE
                // A recycled row may still hold the listener of an earlier item
                itemBinding.root.setOnClickListener(null)
            }

        }
    }

    /**
     * Keeps a reference to the given list rather than a copy. notifyDataSetChanged rebinds every
     * visible row, because no per-item change is computed.
     */
    fun setData(list: List<NotificationDetailData>){
        notifList=list
        notifyDataSetChanged()

    }

}
