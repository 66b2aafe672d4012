/*
 * Handles events for the notification screen with one function object whose kind, fixed at
 * construction, picks both the type that data is cast to and the reaction. Kind 0 navigates up,
 * and kind 1 passes a loading flag to the fragment. Kind 2 shows a notification list or the empty
 * block, and any other kind shows a toast for a non-empty message.
 */
package app.notifications

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.NotificationFragment

class NotificationCallback(
    private val fragment: NotificationFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?): Unit {
        when (kind) {
            0 -> {
                val view = data as View
                val navController = fragment.findNavController()

                navController.navigateUp()
            }
            1 -> {
                val isLoading = data as Boolean
                fragment.setLoading(isLoading)
            }

            2 -> {
                val notificationList = data as List<NotificationData>

                // The adapter's items are replaced whole and notifyDataSetChanged redraws every
                // row, so no diff is kept against the previous list.
                if (notificationList.isNotEmpty()) {
                    val adapter = fragment.notAdapter
                    adapter.items = notificationList
                    adapter.notifyDataSetChanged()
                    fragment.binding?.recyclerView?.isVisible = true
                    fragment.binding?.contentBlock?.isGone = true
                } else {
                    // No notifications: hide the list and show the empty block
                    val binding = fragment.binding!!
                    binding.recyclerView.isGone = true
                    binding.contentBlock.isVisible = true
                }
            }

            else -> {
                val message = data as String?
                if (!message.isNullOrEmpty()) {
                    AppHelper.showToast(fragment.requireContext(), message)
                }
            }
        }

        return Unit
    }
}
