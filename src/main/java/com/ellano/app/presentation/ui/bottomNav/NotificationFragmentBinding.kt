/*
 * Lists the user's push notifications. initView wires a close button that pops the back stack,
 * builds the adapter, then starts the view model's load and observes its progress and list
 * LiveData. Each list emission fills the adapter and shows the list, or shows the empty-state card
 * when the list is empty. Toggle taps from adapter rows return through friendClickListener to the
 * view model.
 */
package com.ellano.app.presentation.ui.bottomNav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.adapter.NotificationAdapter
import com.ellano.app.databinding.FragmentNotificationBinding
import com.ellano.app.presentation.viewModel.userVM.UserPushVM
import com.microsoft.clarity.util.ViewClickHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragmentBinding(override val screenName: String = "notification") :
    Hilt_NotificationFragmentBinding<FragmentNotificationBinding>(),
    NotificationAdapter.FriendClickListener {

    private val userPushVM: UserPushVM by viewModels()

    private lateinit var notAdapter: NotificationAdapter

    override fun initView() {
        ViewClickHelper.setOnClick(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        binding.toolbar.toolbarTxtViewTitle.text =
            getString(R.string.notification)

        // The adapter must exist before onService registers the list observer, since that observer
        // calls setData on it.
        setupRecyclerView()
        onService()

        sharedDataViewModel.notificationIsRead = false
    }

    private fun onService() {
        userPushVM.executeService()

        // Observers are tied to viewLifecycleOwner so they stop with the view rather than the
        // fragment.
        userPushVM.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

        userPushVM.notificationList.observe(viewLifecycleOwner) { list ->
            if (list.size > 0) {
                notAdapter.setData(list)
                binding.recyclerView.visibility = View.VISIBLE
                binding.cardView.visibility = View.GONE
            } else {
                // No notifications: hide the list and show the empty-state card
                binding.recyclerView.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
            }

            // Runs on every list emission, whether the list is empty or not.
            showFirebasePopUpDialog("notification")
        }
    }


    private fun setupRecyclerView() {
        notAdapter = NotificationAdapter(ArrayList(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = notAdapter
    }

    override fun friendClickListener(id: Long, isEnabled: Boolean) {
        // Forwards the row's id and its new enabled state from the adapter to the view model.
        userPushVM.executeServiceAction(id, isEnabled)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationBinding {
        // attachToParent is false because the fragment framework adds the root view to the
        // container itself.
        return FragmentNotificationBinding.inflate(inflater, container, false)
    }
}
