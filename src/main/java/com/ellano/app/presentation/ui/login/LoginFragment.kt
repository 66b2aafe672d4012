/*
 * Drives the login screen: a consent checkbox gates mail, Google and Facebook sign-in, while guest
 * entry and registration stay open. Google sign-in goes out through an activity-result launcher
 * whose result is handed back to the Google view model. Facebook sign-in goes through that view
 * model's login manager and callback manager. Both view models expose an access token as LiveData,
 * and the observers set up in initView store it in UserSession, mark the user logged in and open
 * the login splash screen with the label held in socialName. initView uses binding and
 * viewLifecycleOwner, so it must run after the view exists.
 */
package com.ellano.app.presentation.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentLoginBinding
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.viewModel.socialLoginVM.FacebookLoginViewModel
import com.ellano.app.presentation.viewModel.socialLoginVM.GoogleLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import o3.AnalyticsEvents
import q3.ViewUtils
import w.UserSession

@AndroidEntryPoint
class LoginFragment(override val screenName: String = "login") :
    Hilt_LoginFragment<FragmentLoginBinding>() {

    /**
     * Activity-scoped, so it outlives this fragment and can still hold a token from an earlier
     * sign-in when the screen is shown again.
     */
    private val googleLoginViewModel: GoogleLoginViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the Google view model, so its state is not shared with other
     * fragments of the activity.
     */
    private val facebookLoginViewModel: FacebookLoginViewModel by viewModels()
    /**
     * Mirrors the consent checkbox and is read by the mail, Google and Facebook click handlers,
     * which show the agreement warning instead while it is false.
     */
    private var checkBoxControl: Boolean = false
    /**
     * Provider label passed to the splash screen as "userName", set to "Google" or "Facebook" just
     * before that provider's sign-in starts.
     */
    private var socialName = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the callback forwards the result code and data so the view
     * model can produce the token.
     */
    private val googleLoginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            googleLoginViewModel.handleOnActivityResult(result.resultCode, result.data)
        }

    private fun backListener() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // it is active, back closes the whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    // Facebook ile Login
    private fun facebookLogin() {
        // LiveData replays its latest value to a new observer, so this runs whenever a token is
        // present and then leaves the screen.
        facebookLoginViewModel.accessToken.observe(viewLifecycleOwner) { token ->
            UserSession.saveToken(token!!)
            UserSession.setLoggedIn(true)
            navigateLoginSplashFragment()
        }
    }


    // Google ile Login
    private fun googleLogin() {
        // A token already held by the activity-scoped view model belongs to an earlier sign-in.
        val earlierToken = googleLoginViewModel.accessToken.value
        googleLoginViewModel.accessToken.observe(viewLifecycleOwner) { token ->
            if (token === earlierToken) return@observe
            UserSession.saveToken(token!!)
            UserSession.setLoggedIn(true)
            navigateLoginSplashFragment()
        }
    }

    // Giris bilgileri dogru ise Login Splash Sayfasina yonlendiriyoruz.
    private fun navigateLoginSplashFragment() {
        // For example, after tapping Google the splash screen receives userName = "Google".
        findNavController().navigate(R.id.loginSplashFragment, bundleOf("userName" to socialName))
    }

    private fun warningConfidentialityAgreement() {
        ViewUtils.showMessage(requireContext(), getString(R.string.secret_contract))
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginBinding = FragmentLoginBinding.inflate(inflater, container, false)

    override fun initView() {
        // Seeds the flag from the checkbox's current state, which may have been restored, before
        // the listener tracks later changes.
        checkBoxControl = binding.checkBox.isChecked
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkBoxControl = isChecked

        }
        binding.txtViewCheck.setOnClickListener {
            findNavController().navigate(
                R.id.privacyPolicyFragment,
                bundleOf("url" to "https://app.example/privacy-policy/")
            )
        }

        //Giris yapmadan devam
        ViewUtils.setOnSafeClickListener(binding.txtViewGuestLogin) {
            findNavController().navigate(R.id.homeFragment)
            AnalyticsEvents.logEvent(firebaseAnalytics, "continue_without_member")
        }
        // Mail ile giriş yap.
        ViewUtils.setOnSafeClickListener(binding.txtViewHaveAccount) {
            // Only the mail, Google and Facebook paths check consent; guest entry and registration
            // do not.
            if (checkBoxControl) {
                AnalyticsEvents.logEvent(
                    firebaseAnalytics,
                    "signup",
                    "type" to "mail"
                )
                facebookEventUtil.logEvent(
                    "sign_up",
                    "method" to "mail"
                )
                MainActivity.setLoginMethod("mail")
                firebaseAnalytics.setUserProperty("login_method", "mail")
                findNavController().navigate(R.id.emailLoginFragment)
            } else {
                warningConfidentialityAgreement()
            }
        }

        // Kayıt ol Mail
        ViewUtils.setOnSafeClickListener(binding.txtViewMailRegister) {
            findNavController().navigate(R.id.infoRegisterFragment)
            AnalyticsEvents.logEvent(
                firebaseAnalytics,
                "request_to_register",
                "request_page" to "login"
            )
            adjustEventUtil.trackEvent("pj95e7")
        }

        // Google ile giris yap.
        ViewUtils.setOnSafeClickListener(binding.btnGoogle) {
            if (checkBoxControl) {
                socialName = "Google"
                MainActivity.setLoginMethod("google")
                facebookEventUtil.logEvent("sign_up", "method" to "google")

                firebaseAnalytics.setUserProperty(
                    "login_method",
                    "google"
                )

                // The view model builds the sign-in intent; the token arrives later through
                // googleLoginResultLauncher and the accessToken observer.
                val intent = googleLoginViewModel.googleSignIn()
                googleLoginResultLauncher.launch(intent)
                AnalyticsEvents.logEvent(
                    firebaseAnalytics, "signup",
                    "method" to "google"
                )
            } else {
                warningConfidentialityAgreement()
            }
        }

        // Facebook ile giris yap.
        ViewUtils.setOnSafeClickListener(binding.btnFacebook) {
            if (checkBoxControl) {
                socialName = "Facebook"
                facebookEventUtil.logEvent("sign_up", "method" to "facebook")
                firebaseAnalytics.setUserProperty(
                    "login_method",
                    "facebook"
                )
                MainActivity.setLoginMethod("facebook")

                // Starts the Facebook flow from this fragment, passing the view model's callback
                // manager to receive the outcome.
                facebookLoginViewModel.loginManager.logInWithReadPermissions(
                    this,
                    facebookLoginViewModel.mCallbackManager,
                    listOf("public_profile", "email")
                )
                AnalyticsEvents.logEvent(
                    firebaseAnalytics, "signup",
                    "method" to "facebook"
                )
            } else {
                warningConfidentialityAgreement()
            }
        }

        // Called on each view creation, so the token observers follow this view's lifetime.
        googleLogin()
        facebookLogin()
        backListener()
    }
}
