/*
 * Shows a splash that fills in a passed user name and, after 2500 ms, navigates to the login
 * screen or the menu depending on EncyptUtil.isEncypt(). initView sets the text and, when
 * isEncypt() holds, requests user details. onResume takes focus, blocks the back key and starts
 * the navigation coroutine. The pending navigation lives in navigationJob, which is cancelled and
 * replaced on every resume, and lifecycleScope cancels it when the fragment is destroyed.
 */
package com.ellano.app.presentation.ui.login.loginSplash

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentLoginSplashBinding
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginSplashFragment(override val screenName: String = "splash") :
    BindingFragment<FragmentLoginSplashBinding>() {

    private val userViewModel: GetUserViewModel by viewModels()

    private var navigationJob: Job? = null


    private fun navigationFragment() {
        // Started from onResume; each resume replaces any pending delayed navigation in the
        // fragment's lifecycle scope.
        navigationJob?.cancel()
        navigationJob = lifecycleScope.launch {
            // isEncypt() is read when the coroutine starts. False goes to loginFragment and leaves
            // gifLayout untouched. True shows gifLayout first and then goes to menuFragment.
            if (!EncyptUtil.isEncypt()) {
                delay(2500)
                findNavController().navigate(R.id.action_loginSplashFragment_to_loginFragment)
            } else {
                binding.gifLayout.visibility = View.VISIBLE
                delay(2500)
                findNavController().navigate(R.id.action_loginSplashFragment_to_menuFragment)
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginSplashBinding =
        FragmentLoginSplashBinding.inflate(inflater, container, false)

    override fun initView() {
        // Keyboard helper: the login form's keyboard is closed as the splash opens.
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
        try {
            // An empty bundle skips the name entirely and leaves the layout's own text. A present
            // but null or empty userName clears the field. requireArguments throws when no
            // arguments were set, and the catch logs that under screenName.
            if (requireArguments().size() != 0) {
                val userName = requireArguments().getString("userName")
                if (!userName.isNullOrEmpty()) {
                    binding.txtViewName.text = requireArguments().getString("userName", "")
                } else {
                    binding.txtViewName.text = ""
                }
            }

        } catch (e: Exception) {
            Log.e(screenName, e.toString())
        }

        if (EncyptUtil.isEncypt()) {
            userViewModel.getUserDetail()
        }
    }

    override fun onResume() {
        super.onResume()
        // The view needs focus to receive key events, which the listener below relies on.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Swallow the back key while the splash is shown
        requireView().setOnKeyListener { v, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        navigationFragment()
    }

}
