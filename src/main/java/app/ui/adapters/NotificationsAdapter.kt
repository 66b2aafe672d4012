/*
 * Lists notifications in a RecyclerView using two row layouts. Items of type 2 get the request
 * layout, which has OK and cancel buttons; every other type gets the banner layout. Button taps go
 * to NotificationActionHandler, which reports to listener and removes the row from items.
 * updateList replaces the whole list and redraws every row.
 */
package app.ui.adapters

import app.ui.dialog.AppHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.ellano.app.R
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemFriendNotifactionsBinding
import com.ellano.app.databinding.ListItemNotificationsBinding
import com.ellano.app.model.notifData.NotificationDetailData
import com.ellano.app.presentation.ui.bottomNav.NotificationFragment

class NotificationsAdapter(var items: ArrayList<NotificationDetailData>, val listener: NotificationFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    /**
     * Maps item type 2 to view type 2 and every other type to 1. For example, type 0 gives view
     * type 1, the banner.
     */
    override fun getItemViewType(position: kotlin.Int): kotlin.Int {
        val item = items[position]
       return  when (item.type != 2) {
            true -> {
                1
            }
            else -> {
                2
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2 gets a banner holder, so the two branches in onBindViewHolder
        // line up with the two holder kinds.
        return if (viewType == 2) {
            ViewHolderFriend(this, ListItemFriendNotifactionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ViewHolderBanner(ListItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        val item = items[position]
        if (item.type == 2) {
            holder as ViewHolderFriend

            val binding = holder.binding
            // The request row has no title view; the detail names who asks.
            binding.txtViewDate.text = item.createdDate
            binding.txtViewInfo.text = item.detail
            // Each bind creates fresh handlers for this item. The row they remove is found through
            // the holder when tapped.
            AppHelper.setOnClickAction(binding.txtViewOk, NotificationActionHandler(this, item, holder, 0))
            AppHelper.setOnClickAction(binding.txtViewCancel, NotificationActionHandler(this, item, holder, 1))


        } else {
            holder as ViewHolderBanner

            val binding = holder.binding
            binding.txtViewInfo.text = item.detail
            binding.txtViewDate.text = item.createdDate
            binding.txtViewTitle.text = item.title

            // A recycled holder may still carry the previous row's listener, so it is cleared
            // before one is set again.
            holder.binding.root.setOnClickListener(null)
            // The parameter named String holds contentId. toInt() runs only at tap time and throws
            // NumberFormatException if the id is not numeric.
            item.contentId?.let { String ->
                if (String.isNotEmpty()) {
                    // Opens the questions with the one this notification is about.
                    holder.binding.root.setOnClickListener {
                        Navigation.findNavController(it)
                            .navigate(R.id.navigation_paid_process, bundleOf("id" to String.toInt()))
                    }
                }
            }
        }
    }

    /** Shows a newly loaded list in place of the current one. */
    fun updateList(list: List<NotificationDetailData>) {
        // Copies the given list, so later changes to the caller's list don't reach items. The
        // handlers read items at tap time, so they always see the new list.
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    companion object
}
