/*
 * Animates the intro button block on entry and wires its two tap targets. Each tap logs an
 * analytics event before navigating: continue goes to the user detail screen, and the info link
 * goes to the celestial detail dialog. Both taps use the helper's safe click listener rather than
 * a plain one.
 */
package com.ellano.app.presentation.ui.celestial.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentCelestialSplashBinding
import com.microsoft.clarity.analytics.logEvent
import com.microsoft.clarity.utils.ViewClickHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashCelestialFragmentBinding(
    override val screenName: String = "celestial_splash",
) : BaseFragment<FragmentCelestialSplashBinding>() {


    override fun initView() {

        // The animation plays on the root of the included button layout, so every child of that
        // block scales and fades together.
        binding.splashButton.root.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.scale_and_fade
            )
        )
        // The event is logged before navigate is called, so it is recorded while this fragment is
        // still showing.
        ViewClickHelper.setOnSafeClickListener(binding.splashButton.txtViewDetail){
            firebaseAnalytics.logEvent("click_celestiacontinue")
            findNavController().navigate(R.id.action_celestialSplashFragment_to_celestialUserDetailFragment)
        }
        ViewClickHelper.setOnSafeClickListener(binding.splashButton.whoIsCelestial){
            firebaseAnalytics.logEvent("click_celestiacard_info")
            findNavController().navigate(R.id.action_celestialFragment_to_celestialDetailDialogFragment)
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCelestialSplashBinding {
        return FragmentCelestialSplashBinding.inflate(inflater, container, false)
    }
}
