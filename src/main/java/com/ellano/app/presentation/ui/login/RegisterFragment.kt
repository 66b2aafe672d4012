/*
 * Registration screen: three field listeners validate the email and both password fields and
 * publish their results as observable state. checkUi copies that state into the view model flags
 * that decide whether the register button is enabled. Pressing the button checks those states, the
 * consent checkbox and whether both passwords match, shows a toast for the first failure, and
 * otherwise calls executeRegisterVM. That method passes the credentials to the view model and
 * observes its state, storing tokens and navigating on success. initView must create and start the
 * listeners before checkUi observes their state.
 */
package com.ellano.app.presentation.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentRegisterBinding
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.viewModel.userVM.LoginViewModel
import com.ellano.app.presentation.viewModel.userVM.LoginViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o3.AnalyticsUtil
import p3.EmailListener
import p3.PasswordListener
import q3.CommonUtil
import q3.ButtonUtil
import q3.PasswordToggleUtil

/**
 * Hilt generates the Hilt_RegisterFragment base, typed here by the binding that createViewBinding
 * inflates.
 */
@AndroidEntryPoint
class RegisterFragment(override val screenName: String = "register") : Hilt_RegisterFragment<FragmentRegisterBinding>() {

    /**
     * Obtained through viewModels, so it is scoped to this fragment and its check flags outlive
     * configuration changes but are not shared with other screens.
     */
    private val registerViewModel by viewModels<LoginViewModel>()

    /**
     * These lateinit listeners are assigned at the start of initView; checkUi and the button
     * handler would throw if they ran before that.
     */
    private lateinit var emailListen: EmailListener
    private lateinit var passwordListen: PasswordListener
    private lateinit var passwordListen2: PasswordListener

    override fun initView() {
        adjustEventUtil.trackEvent("YOUR_ADJUST_EVENT_TOKEN")

        val email = binding.editTextEmail
        email.let {
            emailListen = EmailListener(
                editText = it,
                imageView = binding.imageViewCheckMail,
                context = requireContext()
            )
        }

        val password = binding.editTextPassword
        password.let {
            passwordListen = PasswordListener(
                editText = it,
                imageView = binding.imageViewCheckPassword,
                context = requireContext()
            )

        }

        val password2 = binding.editTextPassword2
        password2.let {
            passwordListen2 = PasswordListener(
                editText = it,
                imageView = binding.imageViewCheckPassword2,
                context = requireContext()
            )
        }


        // Seeds the flag from the checkbox's current state, because the listener set in checkUi
        // only updates it on later changes.
        registerViewModel.checkBoxControl = binding.checkBox.isChecked

        // Started before checkUi attaches observers to their state.
        emailListen.start()
        passwordListen.start()
        passwordListen2.start()

        // Opens the privacy policy in the about screen, passing its address under the "url" key.
        binding.txtViewCheck.setOnClickListener {
            val uri = "https://app.example/privacy-policy/"
            val bundle =
                bundleOf(
                    "url" to uri
                )
            findNavController().navigate(R.id.action_registerFragment_to_aboutFragment, bundle)
        }


        CommonUtil.setOnClick(binding.btnLogin) {
            val p = binding.editTextPassword.text.toString()
            val p2 = binding.editTextPassword2.text.toString()

            // The checks run in order and only the first failure shows a toast. A state that is
            // still null is not equal to false, so it passes. Example: with a valid email and
            // passwords but an unchecked box, secret_contract is shown even if the passwords
            // differ.
            when {
                emailListen.state().value == false -> {
                    CommonUtil.showToast(requireContext(), getString(R.string.mail_check))
                }

                passwordListen.state().value == false -> {
                    CommonUtil.showToast(requireContext(), getString(R.string.password_check))
                }

                passwordListen2.state().value == false -> {
                    CommonUtil.showToast(requireContext(), getString(R.string.password_check))
                }

                !registerViewModel.checkBoxControl -> {
                    CommonUtil.showToast(requireContext(), getString(R.string.secret_contract))
                }

                // Equality is tested last, so a mismatch is reported only after each field
                // validates on its own and consent is given.
                p != p2 -> {

                    CommonUtil.showToast(requireContext(), getString(R.string.password_equal_check))
                }

                else -> {
                    executeRegisterVM(
                        binding.editTextEmail.text.toString(), binding.editTextPassword.text.toString()
                    )
                }
            }
            // Logged on every press, whether or not validation passed.
            AnalyticsUtil.logEvent(firebaseAnalytics, "request_to_register", "request_page" to "register")
        }

        binding.imageViewShowPassword.setOnClickListener {
            PasswordToggleUtil.toggleVisibility(
                binding.editTextPassword,
                binding.imageViewShowPassword,
                requireContext()
            )
        }
        binding.imageViewShowPassword2.setOnClickListener {
            PasswordToggleUtil.toggleVisibility(
                binding.editTextPassword2,
                binding.imageViewShowPassword2,
                requireContext()
            )
        }

        CommonUtil.setOnClick(binding.imageViewClose) {
            findNavController().popBackStack()
        }

        checkUi()

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterBinding {
        return FragmentRegisterBinding.inflate(inflater, container, false)
    }


    /**
     * Called only when every button check passes. Only the email and the first password are sent,
     * with true as the third argument.
     */
    private fun executeRegisterVM(email: String, password1: String) {
        registerViewModel.setServiceBody(email, password1, true)


        // These observers are tied to viewLifecycleOwner. Those from an earlier call are removed
        // first, so only one set is attached.
        registerViewModel.loginViewDataState.removeObservers(viewLifecycleOwner)
        // Only the observers registered on viewLifecycleOwner are removed.
        registerViewModel.message.removeObservers(viewLifecycleOwner)
        registerViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        registerViewModel.loginViewDataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginViewState.Success -> {
                    // The tokens are stored before navigating to the stepper screen with the email
                    // as userName.
                    registerViewModel.setAccessToken(state.data.accessToken, state.data.refreshToken)
                    val bundle =
                        bundleOf(
                            "userName" to email
                        )

                    MainActivity.logEvent("mail")
                    findNavController().navigate(R.id.action_registerFragment_to_steperFragment, bundle)
                }

                is LoginViewState.Error -> {
                    // Errors show a dialog with the state's message, while message and
                    // errorMessage below show toasts.
                    loadingShowDialog(state.message)
                }
            }
        }

        registerViewModel.message.observe(viewLifecycleOwner) { message ->
            CommonUtil.showToast(requireContext(), message)

        }

        registerViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            CommonUtil.showToast(requireContext(), message)

        }
    }

    /**
     * The button is enabled only when all four flags are true. Each flag is updated by the
     * observers and the checkbox listener in checkUi.
     */
    private fun checkBtnUi() {
        ButtonUtil.setLoginButtonEnabled(
            registerViewModel.checkPassword && registerViewModel.checkMail && registerViewModel.checkPassword2 && registerViewModel.checkBoxControl,
            binding.btnLogin,
            requireContext()
        )
    }

    private fun checkUi() {

        emailListen.state().observe(viewLifecycleOwner) {
            registerViewModel.checkMail = it
            checkBtnUi()
        }

        // When the two password texts differ, the confirmation field is marked incorrect,
        // whichever field's validity changed.
        passwordListen.state().observe(viewLifecycleOwner) { p1 ->
            if (binding.editTextPassword.text.toString() != binding.editTextPassword2.text.toString()) {
                binding.imageViewCheckPassword2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.image_incorrect
                    )
                )

                // This runs on lifecycleScope, which is tied to the fragment rather than to its
                // view.
                lifecycleScope.launch {
                    delay(50)
                    binding.editTextPassword2.setBackgroundResource(R.drawable.unselected_style_incorrect_password_2)
                }
            }
            // The validity is stored after the mismatch styling, and checkBtnUi then re-evaluates
            // the button.
            registerViewModel.checkPassword = p1
            checkBtnUi()
        }


        // This mirrors the first password's observer, so a mismatch is flagged whichever field
        // changes; its result goes to checkPassword2.
        passwordListen2.state().observe(viewLifecycleOwner) { p1 ->
            if (binding.editTextPassword.text.toString() != binding.editTextPassword2.text.toString()) {
                binding.imageViewCheckPassword2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.image_incorrect
                    )
                )
                lifecycleScope.launch {
                    delay(50)
                    binding.editTextPassword2.setBackgroundResource(R.drawable.unselected_style_incorrect_password_2)
                }
            }
            registerViewModel.checkPassword2 = p1
            checkBtnUi()
        }



        // Keeps checkBoxControl in step with the box, so both checkBtnUi and the button handler
        // see the current choice.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            registerViewModel.checkBoxControl = isChecked
            checkBtnUi()
        }
    }


}
