package com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.contract.ViewProvider
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ListSectionBinding
import app.deleteaccount.lambda.DeleteAccountFragmentBase
import extensions.ClickActions.setOnClickAction
import kotlinx.coroutines.launch
import app.resources2.StringIds

@AndroidEntryPoint
class DeleteAccountFragmentBinding(override  val  screenName : String = "delete_account" ) : DeleteAccountFragmentBase<ListSectionBinding>() {
    val viewModel: DeleteAccountViewModel by viewModels()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider =
        ListSectionBinding.inflate(inflater, container, false)
    override fun onViewReady() {
        // Loading runs in the view model's scope, not the view's
        val model = viewModel
        model.viewModelScope.launch {
            model.loadDeleteReasons()
        }
        binding.toolbar.title.text = this@DeleteAccountFragmentBinding.getString(StringIds.delete_user)
        binding.toolbar.imgViewBack.setOnClickAction {
            navigation.navigateTo { it.popBackStack() }
        }

        // On success, the stored session and login flags are cleared and Google is signed out
        // before the restart, so the new task starts logged out.
        viewModel.deleteState.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                viewModel.userRepository.isLoggedIn = false
                viewModel.userRepository.authToken = null
                viewModel.userRepository.isFacebookLogin = false
                viewModel.userRepository.isGoogleLogin = false
                viewModel.googleSignInClient.signOut()
                // Premium is shown again after the account is gone.
                viewModel.userRepository.isShowPremium = true
                // -1 is Activity.RESULT_OK.
                requireActivity().setResult(-1)
                startActivity(Intent.makeRestartActivityTask(requireActivity().packageManager.getLaunchIntentForPackage(requireActivity().packageName)!!.component))
            }
        }

        binding.deleteAccount.setOnClickAction {
            onDeleteClicked()
        }
        // The list's layout manager and dividers are set only when state delivers a handled
        // result, not when the view is created.
        viewModel.state.observe(viewLifecycleOwner) { result ->
            result?.handleResult {
                val layoutManager = LinearLayoutManager(requireContext())
                val dividerItemDecoration = DividerItemDecoration(requireContext(), layoutManager.orientation)
                dividerItemDecoration.drawable?.let { dividerDrawable ->
                    dividerItemDecoration.setDrawable(dividerDrawable)
                }
                binding.recyclerView.addItemDecoration(dividerItemDecoration)
                binding.recyclerView.layoutManager = layoutManager
            }
        }
    }

}
