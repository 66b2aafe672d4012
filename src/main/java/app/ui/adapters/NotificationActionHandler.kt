/*
 * Handles a tap on the OK or cancel button of a request row: action 0 reports the notification's
 * status as true, any other action as false. Either way the row then leaves the adapter's list.
 */
package app.ui.adapters

import android.view.View
import com.ellano.app.model.notifData.NotificationDetailData

class NotificationActionHandler(
    private val adapter: NotificationsAdapter,
    private val notification: NotificationDetailData,
    private val holder: ViewHolderFriend,
    private val action: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                adapter.listener.updateNotificationStatus(notification.id, true)
                // The position is read from the holder at tap time, not at bind time. It is used
                // to remove the item and to notify the adapter.
                adapter.items.removeAt(holder.layoutPosition)
                adapter.notifyItemRemoved(holder.layoutPosition)
            }
            else -> {
                adapter.listener.updateNotificationStatus(notification.id, false)
                adapter.items.removeAt(holder.layoutPosition)
                adapter.notifyItemRemoved(holder.layoutPosition)
            }
        }
    }
}
