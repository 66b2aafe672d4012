/*
 * Runs the email login screen and the Facebook and Google sign-in buttons on it. The two input
 * helpers report whether each field is valid, those flags are stored in LoginViewModel, and the
 * flags set the login button's style and decide whether a click submits. A mail login sends the
 * credentials through LoginViewModel and, on a non-empty access token, goes to the splash screen
 * with the returned user name. A social login waits for the provider's ViewModel to publish a
 * token, saves it in SessionManager and goes to the same splash screen with the provider name.
 * initUtils must run before anything touches the lateinit helpers.
 */
package com.ellano.app.presentation.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentMailLoginBinding
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel
import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel
import com.ellano.app.presentation.viewModel.userVM.LoginViewModel
import com.ellano.app.presentation.viewModel.userVM.LoginState
import dagger.hilt.android.AndroidEntryPoint
import o3.AnalyticsUtil
import p3.EmailInputHelper
import p3.PasswordInputHelper
import q3.LoginButtonStyle
import q3.PasswordVisibilityToggle
import q3.ViewUtils.setOnSafeClick
import q3.ViewUtils.showToast
import w.SessionManager

/**
 * screenName defaults to "mail_register" when the fragment is built with no arguments.
 */
@AndroidEntryPoint
class MailLoginFragment(
    override val screenName: String = "mail_register"
) : BaseFragment<FragmentMailLoginBinding>() {

    /**
     * Created in initUtils, so reading it or pass any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eMail: EmailInputHelper

    private lateinit var pass: PasswordInputHelper

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Scoped to the activity, so it outlives this fragment and its accessToken can still hold a
     * token from an earlier sign-in.
     */
    private val googleLoginViewModel: GoogleLoginViewModel by activityViewModels()

    private val facebookLoginViewModel: FacebookLoginViewModel by viewModels()

    /**
     * Set just before a provider flow starts and later passed to the splash screen as userName.
     */
    private var socialName: String = ""

    /**
     * Registered as the fragment is constructed, because Activity Result launchers must be
     * registered before the fragment is started. The Google sign-in result is handed straight to
     * the ViewModel.
     */
    private val googleLoginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            googleLoginViewModel.handleOnActivityResult(result.resultCode, result.data)
        }

    override fun initView() {

        // Must come first, because setup and checkUi both use the helpers created here.
        initUtils()

        pass.setup()
        eMail.setup()

        checkUi()
        btnLoginClick()

        btnSocialLogin()

        binding.imageViewClose.setOnSafeClick {
            findNavController().popBackStack()
        }

        // Each tap calls bind again, using the current password field and icon.
        binding.imageViewShowPassword.setOnClickListener {
            PasswordVisibilityToggle.bind(
                binding.editTextPassword,
                binding.imageViewShowPassword,
                requireContext()
            )
        }

        binding.txtViewForgetPassword.setOnSafeClick {
            findNavController().navigate(R.id.action_mailLoginFragment_to_resetPassword)
        }

        googleLogin()
        facebookLogin()
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMailLoginBinding {
        return FragmentMailLoginBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The checks are tried in order, so with both fields invalid only the mail toast shows. Only
     * when no check matches are the trimmed-free raw field texts submitted.
     */
    private fun btnLoginClick() {
        binding.btnLogin.setOnSafeClick {
            when {
                !loginViewModel.checkMail -> {
                    requireContext().showToast(getString(R.string.mail_check))
                }

                !loginViewModel.checkPassword -> {
                    requireContext().showToast(getString(R.string.password_check))
                }

                binding.editTextEmail.text.length < 0 && binding.editTextPassword.text.length < 0 -> {
                    requireContext().showToast(getString(R.string.empty_value))
                }

                else -> {
                    loginVMExecute(
                        email = binding.editTextEmail.text.toString(),
                        password = binding.editTextPassword.text.toString()
                    )
                }
            }
        }
    }

    private fun btnSocialLogin() {
        // Facebook butonuna tıklama işlemi
        binding.btnFacebook.setOnSafeClick {
            socialName = "Facebook"
            facebookLoginViewModel.loginManager.logInWithReadPermissions(
                this,
                facebookLoginViewModel.mCallbackManager,
                listOf("public_profile", "email")
            )

            facebookEventUtil.logEvent("sign_up", Pair("method", "facebook"))
            firebaseAnalytics.logEvent("login_method", "facebook")
            MainActivity.logLoginMethod("facebook")
        }

        // Google butonuna tıklama işlemi
        binding.btnGoogle.setOnSafeClick {
            socialName = "Google"
            // The intent comes from the ViewModel, and the result reaches it again through
            // googleLoginResultLauncher.
            val signInIntent = googleLoginViewModel.googleSignIn()
            googleLoginResultLauncher.launch(signInIntent)

            facebookEventUtil.logEvent("sign_up", Pair("method", "google"))
            MainActivity.logLoginMethod("google")
        }
    }

    private fun checkBtnUi() {
        // The button looks active only when both flags are true, for example a valid mail with a
        // failing password gives false.
        val isUi = loginViewModel.checkPassword && loginViewModel.checkMail
        LoginButtonStyle.applyState(isUi, binding.btnLogin, requireContext())
    }

    /**
     * Each observer updates its own flag and then restyles the button, so the button always
     * matches the latest pair of values.
     */
    private fun checkUi() {

        eMail.validity().observe(viewLifecycleOwner) { isMail ->

            loginViewModel.checkMail = isMail

            checkBtnUi()
        }

        pass.validity().observe(viewLifecycleOwner) { isPassword ->

            loginViewModel.checkPassword = isPassword

            checkBtnUi()
        }
    }

    private fun facebookLogin() {
        // Each token this ViewModel emits is saved and marks the session as logged in before
        // navigating.
        facebookLoginViewModel.accessToken.observe(viewLifecycleOwner) { token ->
            SessionManager.apply {
                saveAccessToken(token)
                setLoggedIn(true)
            }
            navigateLoginSplashFragment()
        }
    }

    private fun googleLogin() {
        // Captured before observing, because LiveData hands a new observer its current value at
        // once. Skipping a token equal to that value stops an old activity-scoped token from
        // logging the user in again on return to this screen.
        val staleToken = googleLoginViewModel.accessToken.value
        googleLoginViewModel.accessToken.observe(viewLifecycleOwner) { token ->
            if (token == staleToken) return@observe
            SessionManager.apply {
                saveAccessToken(token)
                setLoggedIn(true)
            }
            navigateLoginSplashFragment()
        }
    }

    /**
     * Each click updates the request body, but the observers below are added only on the first
     * click.
     */
    private fun loginVMExecute(email: String, password: String) {
        loginViewModel.setServiceBody(email, password, isRegisterToLogin = false)
        // Once an observer exists, returning here stops duplicate observers, which would show each
        // toast and navigate more than once.
        if (loginViewModel.loginViewDataState.hasObservers()) return

        loginViewModel.loginViewDataState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginState.Success -> {
                    // A success with an empty token leaves the user on this screen and only shows
                    // any message.
                    if (state.data.accessToken.isNotEmpty()) {
                        loginViewModel.setAccessToken(
                            state.data.accessToken,
                            state.data.refreshToken
                        )
                        val userName = state.data.userName

                        findNavController().navigate(
                            R.id.action_mailLoginFragment_to_loginSplashFragment,
                            bundleOf("userName" to userName)
                        )

                        AnalyticsUtil.logEvent(firebaseAnalytics,"request_to_register" , Pair("signup","mail"))
                        facebookEventUtil.logEvent("sign_up", Pair("method", "mail"))
                        firebaseAnalytics.logEvent("login_method", "mail")
                        MainActivity.logLoginMethod("mail")
                    }
                }
                is LoginState.Loading -> {
                    loadingShowDialog(state.show)
                }
            }

            // The message value is read again on every state change, Loading included, so the same
            // text can appear as a toast more than once.
            loginViewModel.message.value?.let { message ->
                requireContext().showToast(message)
            }
        }

        // Registered only once, through the same early return as the state observer.
        loginViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            requireContext().showToast(message)
        }
    }

    /**
     * Uses the mail login navigation action, with socialName given as the user name.
     */
    private fun navigateLoginSplashFragment() {
        findNavController().navigate(
            R.id.action_mailLoginFragment_to_loginSplashFragment,
            bundleOf("userName" to socialName)
        )
    }

    /**
     * Each helper is handed its input field, its check icon and the context.
     */
    private fun initUtils() {
        pass = PasswordInputHelper(
            binding.editTextPassword,
            binding.imageViewCheckPassword,
            requireContext()
        )
        eMail = EmailInputHelper(
            binding.editTextEmail,
            binding.imageViewCheckMail,
            requireContext()
        )
    }
}
