/*
 * Runs a password change screen with three masked fields: current password, new password and the
 * repeated new password. The init helpers set up each field's title and eye icon. On save, the
 * field texts are copied into ChangePasswordVM, an empty check runs, then passwordCheck, and only
 * then is the request started. Progress, success and error results come back through the view
 * model's LiveData, which observeResponse ties to the view lifecycle. Success closes the screen.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.changePassword

import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentChangePasswordBinding
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.viewModel.userVM.ChangePasswordVM
import dagger.hilt.android.AndroidEntryPoint
import o3.AnalyticsLogger
import q3.PasswordToggler
import q3.UiHelper

@AndroidEntryPoint
class ChangePasswordFragment(override val screenName: String = "change_password") :
    BaseFragment<FragmentChangePasswordBinding>() {

    private val viewModel: ChangePasswordVM by viewModels()

    /**
     * attachToParent is false because the fragment host adds the returned root view itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(inflater, container, false)
    }

    /**
     * The event is logged on every resume, including a return from the background, not only on
     * first opening.
     */
    override fun onResume() {
        super.onResume()
        // Analytics event for opening the password change screen
        AnalyticsLogger.logEvent(firebaseAnalytics, "click_password_change")
    }


    /**
     * The helpers run before the save listener is set, so each field's masking and title are in
     * place before any input is read.
     */
    override fun initView() {
        UiHelper.setSafeOnClickListener(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }
        initConfirmPassword()
        initNewPassword()
        observeResponse()


        UiHelper.setSafeOnClickListener(binding.saveBtn) {
            // All three values are copied again at click time, replacing whatever the init helpers
            // pushed earlier.
            viewModel.setPassword(binding.currentPassword.editText.text.toString())
            viewModel.setNewPasswordCurrent(binding.newPassword.editText.text.toString())
            viewModel.confirmPassword = binding.newPasswordAgain.editText.text.toString()
            // The empty check runs first, so passwordCheck only ever sees input that passed it.
            if (viewModel.passwordNullCheck()) {
                UiHelper.showToast(requireContext(), getString(R.string.empty_value))
            } else {
                if (viewModel.passwordCheck()) {
                    executeChangePassword()
                } else {
                    UiHelper.showToast(requireContext(), getString(R.string.password_equal_check))
                }
            }
        }

    }

    private fun executeChangePassword() {
        viewModel.onResponse()
    }

    /**
     * Observing with viewLifecycleOwner drops these observers when the view is destroyed, so no
     * toast or navigation runs against a dead view.
     */
    private fun observeResponse() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

        // Any emitted message counts as success: it is logged, shown as a toast, and the screen is
        // popped.
        viewModel.message.observe(viewLifecycleOwner) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "success_password_change")
            UiHelper.showToast(requireContext(), viewModel.message.value!!)
            findNavController().popBackStack()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            UiHelper.showToast(requireContext(), viewModel.errorMessage.value!!)
        }
    }


    /**
     * Sets up the currentPassword field: masked text, title, a visible eye icon that toggles
     * masking, and its initial text sent to the view model.
     */
    private fun initConfirmPassword() = with(binding.currentPassword) {
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        txtTitle.text = getText(R.string.current_password)
        imgView.visibility = View.VISIBLE
        imgView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_eye
            )
        )
        imgView.setOnClickListener {
            PasswordToggler.toggle(editText, imgView, requireContext())
        }
        // This reads the field at setup time, when it normally holds only restored or empty text.
        // The save handler supplies the real value.
        viewModel.setPassword(editText.text.toString())
    }

    /**
     * Applies the same masking, title and eye-toggle setup to both new-password fields, each
     * toggle bound to its own EditText and icon.
     */
    private fun initNewPassword() = with(binding) {
        newPassword.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        newPassword.txtTitle.text = getText(R.string.new_password)
        newPassword.imgView.visibility = View.VISIBLE
        newPassword.imgView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_eye
            )
        )
        newPassword.imgView.setOnClickListener {
            PasswordToggler.toggle(
                newPassword.editText,
                newPassword.imgView,
                requireContext()
            )
        }
        viewModel.setNewPasswordCurrent(newPassword.editText.text.toString())

        newPasswordAgain.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        newPasswordAgain.txtTitle.text = getText(R.string.new_password_again)
        newPasswordAgain.imgView.visibility = View.VISIBLE
        newPasswordAgain.imgView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_eye
            )
        )
        newPasswordAgain.imgView.setOnClickListener {
            PasswordToggler.toggle(
                newPasswordAgain.editText,
                newPasswordAgain.imgView,
                requireContext()
            )
        }
        // Like the other initial pushes, this is replaced when save is pressed.
        viewModel.confirmPassword = newPasswordAgain.editText.text.toString()
    }
}
