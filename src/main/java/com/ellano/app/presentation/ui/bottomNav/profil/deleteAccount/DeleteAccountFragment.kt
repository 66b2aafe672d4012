/*
 * Lets the user choose a reason and confirm deleting their account. Reasons load through the view
 * model and are shown by an adapter that calls back into this fragment, which stores the chosen id
 * and text on the view model. The delete button opens a warning dialog only once a reason id is
 * set. Confirming starts the deletion, then on the result lowers the access level, logs an
 * analytics event, clears the saved login and navigates to the main graph.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentDeleteAccountBinding
import com.ellano.app.model.Reason
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import dagger.hilt.android.AndroidEntryPoint
import q3.ClickHelper
import y0.UserAccessLevel

@AndroidEntryPoint
class DeleteAccountFragment(
    override val screenName: String = "delete_account"
) : BaseFragment<FragmentDeleteAccountBinding>(), DeleteReasonAdapter.Listener{
    private val viewModel: DeleteAccountViewModel by viewModels()

    private fun deleteAccount() {
        viewModel.onDeleteAccount()
        // The block runs on any emitted value without checking it, and each call of this method
        // adds another observer.
        viewModel.isDelete.observe(viewLifecycleOwner) {
            mainActivity.viewModel.userAcessLevel.value = UserAccessLevel.NONE_PREMIUM.value
            adjustEventUtil.track("ualkit")
            viewModel.setLogoutSharedPref()
            findNavController().navigate(R.id.action_deleteAccountFragment_to_nav_main)
        }
    }

    private fun deleteAccountDialog() {
        // requireParentFragment throws if this fragment has no parent fragment; declining only
        // closes the dialog.
        MainWarningDialog.newInstance(
            title = getString(R.string.warning),
            confirmButtonText = getString(R.string.ok),
            declineButtonText = getString(R.string.leave),
            onConfirm = { deleteAccount() },
            onDecline = { }
        ).show(requireParentFragment().childFragmentManager, "WarningDialog")
    }

    override fun deleteReasonClickListener(type: Reason) {
        viewModel.deleteId = type.id
    }

    override fun deleteReasonTextListener(reason: String) {
        viewModel.deleteText = reason
    }

    override fun initView() {
        viewModel.getDeleteReason()

        ClickHelper.setSafeClickListener(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        viewModel.reasonsList.observe(viewLifecycleOwner) {
            // A new adapter is built on each list emission, passing this fragment as its listener.
            binding.recyclerView.adapter = DeleteReasonAdapter(it, this)
        }

        ClickHelper.setSafeClickListener(binding.deleteAccount) {
            // deleteId stays null until a reason row is clicked, so the dialog cannot open before
            // then.
            if (viewModel.deleteId != null) {
                deleteAccountDialog()
            } else {
                Toast.makeText(requireContext(), "Bir seçenek seçmeniz lazım", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeleteAccountBinding {
        return FragmentDeleteAccountBinding.inflate(inflater, container, false)
    }
}
