/*
 * Builds the change-password screen on ChangePasswordBase. setupViews titles the toolbar, masks
 * and labels the current, new and repeated password fields, and passes a save tap to
 * onSaveClicked. The back icon pops the navigation stack, and every resume sends an analytics
 * event.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.changePassword

import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.viewModel.userVM.ChangePasswordVM
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.NestedPickerBinding
import app.ui.dialog.AppHelper.setOnClickAction
import password.ChangePasswordBase
import app.resources2.StringIds

@AndroidEntryPoint
class ChangePasswordFragmentBinding(override  val  screenName : String = "change_password" ) : ChangePasswordBase<NestedPickerBinding>() {
    val viewModel: ChangePasswordVM by viewModels()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NestedPickerBinding =
        NestedPickerBinding.inflate(inflater, container, false)
    override fun setupViews() {
        val binding = binding
        binding.toolbar.imgViewBack.setOnClickAction {
            findNavController().popBackStack()
        }
        binding.toolbar.title.text = this@ChangePasswordFragmentBinding.getString(StringIds.change_password)

        // PasswordTransformationMethod shows typed characters as dots; all three fields use the
        // same shared instance so each one is masked.
        binding.currentPassword.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.currentPassword.textTitle.text = getText(StringIds.now_password)

        binding.newPassword.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.newPassword.textTitle.text = getText(StringIds.new_password)

        binding.newPasswordAgain.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.newPasswordAgain.textTitle.text = getText(StringIds.new_password_again)

        // setupViews only wires the tap; any checking of the three fields happens in
        // onSaveClicked.
        binding.saveBtn.setOnClickAction {
            onSaveClicked()
        }
    }
    override fun onResume() {
        super.onResume()
        // The event is sent on every onResume, so coming back to this screen from elsewhere counts
        // again.
        firebaseAnalytics.logEventWithParam("click_password_change", null)
    }
}
