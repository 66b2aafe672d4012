package com.ellano.app.presentation.ui.sollanexCard.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.celestial.hilt.CelestialClickHandler
import app.celestial.hilt.SplashCelestialFragmentBase
import app.resources2.AnimRes
import app.resources2.LayoutResources
import app.ui.binding2.NestedSimpleBinding
import app.ui.dialog.AppHelper.setOnClickAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashCelestialFragmentBinding(
    override val screenName: String = "celestial_splash"
) : SplashCelestialFragmentBase<NestedSimpleBinding>(){

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NestedSimpleBinding {
        return NestedSimpleBinding.bind(
            inflater.inflate(LayoutResources.fragment_celestial_splash,container,false)
        )
    }

    override fun onViewReady() {
        // Fades in the whole button container, not just one button.
        binding.splashButton.root.startAnimation(
            AnimationUtils.loadAnimation(context, AnimRes.fade_in)
        )
        // The flag is written before navigating, both inside one lifecycleScope coroutine. If the
        // fragment is destroyed first, the coroutine is cancelled and neither step may run.
        // Continue goes on to the meteor splash and the card draw (CelestialClickHandler kind 0).
        binding.splashButton.txtViewDetail.setOnClickAction {
            lifecycleScope.launch {
                sessionManager.setIsFirstTime(false)
                CelestialClickHandler(this@SplashCelestialFragmentBinding, 0).invoke(it)
            }
        }
        // Clears the first-time flag the same way, then opens the card's info pages (kind 1).
        binding.splashButton.whoIsCelestial.setOnClickAction {
            lifecycleScope.launch {
                sessionManager.setIsFirstTime(false)
                CelestialClickHandler(this@SplashCelestialFragmentBinding, 1).invoke(it)
            }
        }
    }
}
