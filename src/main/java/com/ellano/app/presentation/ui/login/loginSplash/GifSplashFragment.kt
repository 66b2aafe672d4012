/*
 * Shows a timed splash that starts a user load and, once the view model's userData emits, moves to
 * the menu after 2500 ms. A main-looper Handler holds the pending navigation: timeSplash clears
 * and reposts it, and onDestroyView clears it, so the runnable never reaches requireView after the
 * view is gone.
 */
package com.ellano.app.presentation.ui.login.loginSplash

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.ellano.app.R
import com.ellano.app.databinding.FragmentGifSplashBinding
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GifSplashFragment(override val screenName: String = "splash") :
    BindingFragment<FragmentGifSplashBinding>() {

    private val userViewModel: GetUserViewModel by viewModels()

    private val splashHandler = Handler(Looper.getMainLooper())

    private fun timeSplash() {
        // Clearing first keeps at most one navigation pending, so each new emission restarts the
        // 2500 ms wait instead of navigating twice.
        splashHandler.removeCallbacksAndMessages(null)
        splashHandler.postDelayed({
            Navigation.findNavController(requireView()).navigate(R.id.action_gifSplashFragment_to_menuFragment)
        }, 2500)
    }

    override fun onDestroyView() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGifSplashBinding =
        FragmentGifSplashBinding.inflate(inflater, container, false)

    override fun initView() {
        userViewModel.executeService()
        // Every userData emission, observed only while the view is active, reschedules the single
        // delayed navigation.
        userViewModel.userData.observe(viewLifecycleOwner) {
            timeSplash()
        }
    }
}
