/*
 * Shows a reset-password form with one email field and two password fields, and sends a new
 * password with a token once the input passes its checks. Each field has a listener whose validity
 * LiveData is copied into the view model's check flags, which enable or disable the submit button.
 * initView must create and start the listeners before checkUi observes them. On submit, the email,
 * the password and the "token" argument go to the view model, whose message and error LiveData
 * produce toasts and, on success, navigation to login.
 */
package com.ellano.app.presentation.ui.login.forgetPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentResetPasswordBinding
import com.ellano.app.presentation.viewModel.forgetPasswordVM.RefreshPasswordVM
import dagger.hilt.android.AndroidEntryPoint
import p3.EmailListener
import p3.PasswordListener
import q3.LoginButtonUi
import q3.PasswordVisibility
import q3.UiHelper
import w.AuthState

@AndroidEntryPoint
class ResetPasswordFragment(private val screenName: String = "reset_password") :
    BaseFragment<FragmentResetPasswordBinding>() {

    private val refreshPasswordVM: RefreshPasswordVM by viewModels()
    /**
     * Set only in editTextListener, so reading these before initView has called it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emailListen: EmailListener
    lateinit var passwordListen: PasswordListener
    lateinit var passwordListen2: PasswordListener

    override fun getScreenName(): String = screenName

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentResetPasswordBinding {
        return FragmentResetPasswordBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Must run before checkUi, which reads the listener properties this call assigns.
        editTextListener()
        checkUi()

        takeView {
            val password = editTextPassword
            val password2 = editTextPassword2
            UiHelper.onClick(imageViewShowPassword) {
                PasswordVisibility.toggle(password, imageViewShowPassword, requireContext())
            }
            UiHelper.onClick(imageViewShowPassword2) {
                PasswordVisibility.toggle(password2, imageViewShowPassword2, requireContext())
            }

            UiHelper.onClick(btnLogin) {
                val passwordEt = password.text.toString()
                val passwordEt2 = password2.text.toString()
                if (passwordEt.isNotEmpty() && passwordEt2.isNotEmpty()) {
                    // Only an explicit false blocks the submit here; a validity that has not
                    // emitted yet (null) passes this check and moves on to the next one.
                    if (passwordListen.validity().value == false)
                        UiHelper.toast(requireContext(), getString(R.string.password_check))
                    else if (emailListen.validity().value == false)
                        UiHelper.toast(requireContext(), getString(R.string.mail_check))
                    else if (passwordListen2.validity().value == false)
                        UiHelper.toast(requireContext(), getString(R.string.password_check))
                    else if (passwordEt != passwordEt2)
                        UiHelper.toast(requireContext(), getString(R.string.password_equal_check))
                    else {
                        // If the arguments hold no "token", the tap does nothing and shows no
                        // message; requireArguments throws if the fragment has no arguments bundle
                        // at all.
                        val token = requireArguments().getString("token")
                        if (token != null) {
                            executeRefreshPasswordVM(editTextEmail.text.toString(), passwordEt, token)
                        }
                    }
                } else {
                    UiHelper.toast(requireContext(), getString(R.string.empty_value))
                }
            }
        }

        // Tied to the view lifecycle, so the callback is removed with the view; back closes the
        // whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    fun executeRefreshPasswordVM(email: String, password: String, token: String) {
        refreshPasswordVM.onResponse(email, password, token)
        // Observers are attached only on the first submit, so repeated taps do not stack duplicate
        // toasts or navigations.
        if (!refreshPasswordVM.message.hasObservers()) {
            refreshPasswordVM.message.observe(viewLifecycleOwner) { message ->
                UiHelper.toast(requireContext(), message)
                // A success message leaves this screen for login and clears the auth state; errors
                // only toast, so the user stays here.
                findNavController().navigate(R.id.action_navigation_reset_password_to_navigation_login)
                AuthState.setState(false)
            }
            refreshPasswordVM.errorMessage.observe(viewLifecycleOwner) {
                UiHelper.toast(requireContext(), it)
            }
        }
    }

    private fun editTextListener() {
        takeView {
            passwordListen = PasswordListener(editTextPassword, imageViewCheckPassword, requireContext())
            passwordListen2 = PasswordListener(editTextPassword2, imageViewCheckPassword2, requireContext())
            emailListen = EmailListener(editTextEmail, imageViewCheckMail, requireContext())
            emailListen.start()
            passwordListen.start()
            passwordListen2.start()
        }
    }

    private fun checkUi() {
        passwordListen.validity().observe(viewLifecycleOwner) {
            refreshPasswordVM.checkPassword = it
            checkBtnUi()
        }
        passwordListen2.validity().observe(viewLifecycleOwner) {
            refreshPasswordVM.checkPassword2 = it
            checkBtnUi()
        }
        emailListen.validity().observe(viewLifecycleOwner) {
            refreshPasswordVM.checkMail = it
            checkBtnUi()
        }
    }

    private fun checkBtnUi() {
        // The button is enabled only when all three flags are true; a single false field disables
        // it again on its next emission.
        val enabled = refreshPasswordVM.checkPassword && refreshPasswordVM.checkPassword2 && refreshPasswordVM.checkMail
        takeView {
            LoginButtonUi.update(enabled, btnLogin, requireContext())
        }
    }
}
