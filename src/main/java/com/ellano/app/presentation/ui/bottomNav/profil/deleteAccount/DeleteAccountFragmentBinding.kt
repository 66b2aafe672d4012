package com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ListSectionBinding
import app.deleteaccount.lambda.DeleteAccountFragmentBase
import app.deleteaccount.lambda.DeleteAccountHandler
import app.deleteaccount.lambda.loadDeleteReasons
import app.ui.dialog.AppHelper.setOnClickAction
import kotlinx.coroutines.launch
import app.resources2.StringIds

@AndroidEntryPoint
class DeleteAccountFragmentBinding(override  val  screenName : String = "delete_account" ) : DeleteAccountFragmentBase<ListSectionBinding>() {
    val viewModel: DeleteAccountViewModel by viewModels()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListSectionBinding =
        ListSectionBinding.inflate(inflater, container, false)
    override fun onViewReady() {
        // Loading runs in the view model's scope, not the view's
        val model = viewModel
        model.viewModelScope.launch {
            model.loadDeleteReasons()
        }
        binding.toolbar.title.text = this@DeleteAccountFragmentBinding.getString(StringIds.delete_user)
        binding.toolbar.imgViewBack.setOnClickAction {
            findNavController().popBackStack()
        }

        // On success the stored session and login flags are cleared, Google and the paywall SDK
        // are signed out and the start screen opens (DeleteAccountHandler branch 0, which works on
        // AppPreferences).
        viewModel.deleteState.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                DeleteAccountHandler(this, 0).invoke(success)
            }
        }

        // Each list of reasons the server gives is shown in a new adapter.
        viewModel.reasonsState.observe(viewLifecycleOwner) { reasons ->
            DeleteAccountHandler(this, 2).invoke(reasons)
        }

        binding.deleteAccount.setOnClickAction {
            onDeleteClicked()
        }
        // state drives the loading dialog; the list's layout manager and dividers are set when a
        // request has finished, not when the view is created.
        viewModel.state.observe(viewLifecycleOwner) { result ->
            DeleteAccountHandler(this, 4).invoke(result)
            if (result == false) {
                val layoutManager = LinearLayoutManager(requireContext())
                val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
                dividerItemDecoration.drawable?.let { dividerDrawable ->
                    dividerItemDecoration.setDrawable(dividerDrawable)
                }
                if ((0 until binding.recyclerView.itemDecorationCount).none { binding.recyclerView.getItemDecorationAt(it) is DividerItemDecoration }) {
                    binding.recyclerView.addItemDecoration(dividerItemDecoration)
                }
                binding.recyclerView.layoutManager = layoutManager
            }
        }
    }

    /** The delete button: asks for confirmation once a reason is chosen. */
    fun onDeleteClicked() {
        DeleteAccountHandler(this, 3).invoke(binding.deleteAccount)
    }
}
