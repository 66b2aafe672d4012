/*
 * Turns clicks and LiveData updates on the change-password screen into UI work, with the
 * constructor's action code choosing the branch. Codes 0 to 3 handle loading, success, error and
 * back. Any other code is the submit path. Submit copies the three fields into the shared view
 * model, checks them, fills requestParams and launches ChangePasswordRequest. It then attaches
 * three new handlers with codes 0, 1 and 2 as observers, so results come back through this same
 * class.
 */
package app.ui.changepassword

import app.ui.dialog.AppHelper

import androidx.lifecycle.viewModelScope

import com.ellano.app.R
import com.ellano.app.presentation.ui.bottomNav.profil.changePassword.ChangePasswordFragmentBinding
import androidx.lifecycle.Observer
import kotlinx.coroutines.launch

import app.ui.binding2.NestedPickerBinding


import userops.ChangePasswordRequest
import androidx.navigation.fragment.NavHostFragment

/**
 * Each instance keeps one action code for its lifetime; codes outside 0..3, such as 4, all take
 * the submit branch.
 */
class ChangePasswordHandler(
    val fragment: ChangePasswordFragmentBinding,
    val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            // Loading state changed
            0 -> {
                // The cast allows null, but the following !! throws if the LiveData emits null.
                val loading = value as Boolean?
                fragment.showLoading(loading!!)
            }
            // Password changed: show the message and go back
            1 -> {
                // This branch ignores the emitted value and reads successMessage.value directly.
                AppHelper.showToast(fragment.requireContext(), fragment.viewModel.successMessage.value!!)
                fragment.firebaseAnalytics.logEventWithParam("success_password_change", null)
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            // Request failed: show the message
            2 -> {
                AppHelper.showToast(fragment.requireContext(), fragment.viewModel.errorMessage.value!!)
            }
            // Back click
            3 -> {
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            // Submit click: validate the input and send the request
            else -> {
                // The fields are stored on the view model before any check, so they stay there
                // even when validation fails below.
                fragment.viewModel.currentPassword = (fragment.binding!! as NestedPickerBinding).currentPassword.editText.text.toString()
                fragment.viewModel.newPassword = (fragment.binding!! as NestedPickerBinding).newPassword.editText.text.toString()
                fragment.viewModel.confirmPassword = (fragment.binding!! as NestedPickerBinding).newPasswordAgain.editText.text.toString()
                val viewModel = fragment.viewModel
                val currentPassword = viewModel.currentPassword
                // Checks run in order current, new, confirm; the first empty one shows empty_value
                // and stops. For example, current "abc" with new "" ends at the empty_value toast
                // in the new-password branch.
                if (!currentPassword.isNullOrEmpty()) {
                    val newPassword = viewModel.newPassword
                    if (!newPassword.isNullOrEmpty()) {
                        val confirmPassword = viewModel.confirmPassword
                        if (!confirmPassword.isNullOrEmpty()) {
                            val checkedViewModel = fragment.viewModel
                            // Plain string equality: new "a1" with confirm "a2" shows
                            // password_equal_check, and no request is sent.
                            if (checkedViewModel.confirmPassword == checkedViewModel.newPassword) {
                                val requestViewModel = fragment.viewModel
                                // Only "password" and "newPassword" go into the request
                                // parameters; the confirmation value is never sent.
                                val params = requestViewModel.requestParams
                                params.put("password", requestViewModel.currentPassword)
                                params.put("newPassword", requestViewModel.newPassword)
                                // launch returns at once, so the observer block below runs without
                                // waiting for the request to finish; the coroutine is bound to the
                                // view model's scope.
                                requestViewModel.viewModelScope.launch { ChangePasswordRequest(requestViewModel)() }
                                // The success event is logged when the success message arrives.
                                // The loading, success and error observers are registered only
                                // after the request has been launched.
                                if (!fragment.viewModel.successMessage.hasObservers()) {
                                    // The hasObservers guard on successMessage means only the
                                    // first passing submit attaches the three observers, so repeat
                                    // submits don't duplicate toasts or navigation. Tying them to
                                    // viewLifecycleOwner limits them to the current fragment view.
                                    fragment.viewModel.loading.observe(fragment.viewLifecycleOwner, Observer(ChangePasswordHandler(fragment, 0)))
                                    fragment.viewModel.successMessage.observe(fragment.viewLifecycleOwner, Observer(ChangePasswordHandler(fragment, 1)))
                                    fragment.viewModel.errorMessage.observe(fragment.viewLifecycleOwner, Observer(ChangePasswordHandler(fragment, 2)))
                                }
                            } else {
                                AppHelper.showToast(fragment.requireContext(), fragment.getString(R.string.password_equal_check))
                            }
                        } else {
                            AppHelper.showToast(fragment.requireContext(), fragment.getString(R.string.empty_value))
                        }
                    } else {
                        AppHelper.showToast(fragment.requireContext(), fragment.getString(R.string.empty_value))
                    }
                } else {
                    AppHelper.showToast(fragment.requireContext(), fragment.getString(R.string.empty_value))
                }
            }
        }
    }
}
