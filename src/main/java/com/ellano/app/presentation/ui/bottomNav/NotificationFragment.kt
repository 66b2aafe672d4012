/*
 * Shows the user's notifications in a vertical list and sends approve or decline choices for
 * single notifications back through the view model. onViewReady builds the adapter before it
 * starts the load and registers the observers, because each observer writes to that adapter. The
 * load's result goes to NotificationCallback with code 0 on success and 1 otherwise. Status
 * updates post their response to approvalResult, which redraws the list. All observers use
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.ellano.app.presentation.ui.bottomNav

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.presentation.viewModel.userVM.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.ellano.app.databinding.FragmentNotificationBinding
import app.ui.adapters.NotificationsAdapter
import app.hilt.ui.BaseCalendarFragment
import app.ui.dialog.AppHelper
import result.ApiResult
import userops.NotificationCallback
import userops.getNotifications
import userops.updateNotificationStatus
import util.ApiResults

@AndroidEntryPoint
class NotificationFragment(override val screenName: String = "notification") :
    BaseCalendarFragment<FragmentNotificationBinding>() {

    private val viewModel: NotificationViewModel by viewModels()
    /**
     * Assigned only in onViewReady, so calling updateNotificationStatus's redraw path or any
     * observer before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var notAdapter: NotificationsAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.toolbar.toolbarTxtViewTitle.text = getString(R.string.notification)

        // Initialize adapter
        notAdapter = NotificationsAdapter(arrayListOf(), this)
        // The list starts empty and is filled only when the notifications observer receives a
        // non-null list.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = notAdapter
        }

        // Only observe data while the fragment is added and has a view
        if (isAdded && view != null) {
            // Load Notifications
            viewModel.launchRequest(
                request = { viewModel.getNotifications() },
                onSuccess = { response ->
                    // A refused request is told through the repository's error notifier.
                    NotificationCallback(if (ApiResults.isSuccess(response as ApiResult)) 0 else 1, viewModel)(response)
                },
                onError = { },
                isLoading = true
            )

            // A null emission leaves the shown list unchanged.
            viewModel.notifications.observe(viewLifecycleOwner) { data ->
                data?.let { notAdapter.updateList(it) }
            }
            // toString lets a message of any type be shown as a short toast.
            viewModel.notificationFlow.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }

            // The adapter redraws from the list it already holds; the response itself is not put
            // into the list.
            viewModel.approvalResult
                .observe(viewLifecycleOwner) { result ->
                    result?.let {
                        notAdapter.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * The fragment is passed to the adapter, so this is public for it; for example (42, true)
     * sends the map notificationId=42, isApproved=true.
     */
    fun updateNotificationStatus(notificationId: Long, isApproved: Boolean) {

        val data = hashMapOf<String, Any>(
            "notificationId" to notificationId,
            "isApproved" to isApproved
        )

        // postValue runs for every completed response, refused or not, so the list redraws in both
        // cases; onError does nothing, so a failed request shows nothing from here.
        viewModel.launchRequest(
            request = { viewModel.updateNotificationStatus(data) },
            onSuccess = { response ->
                viewModel.approvalResult.postValue(response)
                // A refused answer shows the server's message.
                if (!ApiResults.isSuccess(response as ApiResult)) NotificationCallback(1, viewModel)(response)
            },
            onError = { },
            isLoading = true
        )
    }
}
