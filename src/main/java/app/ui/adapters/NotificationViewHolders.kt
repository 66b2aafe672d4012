package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemFriendNotifactionsBinding
import com.ellano.app.databinding.ListItemNotificationsBinding

/** A follow-request row of [NotificationsAdapter], with its accept and decline buttons. */
class ViewHolderFriend(val adapter: NotificationsAdapter, val binding: ListItemFriendNotifactionsBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A plain notification row of [NotificationsAdapter]. */
class ViewHolderBanner(val binding: ListItemNotificationsBinding) : RecyclerView.ViewHolder(binding.root)
