package com.ellano.app.presentation.ui.sollanexCard.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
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
        // The flag is written before popping, both inside one lifecycleScope coroutine. If the
        // fragment is destroyed first, the coroutine is cancelled and neither step may run.
        binding.splashButton.txtViewDetail.setOnClickAction {
            lifecycleScope.launch {
                sessionManager.setIsFirstTime(false)
                findNavController().popBackStack()
            }
        }
        // Same action as the detail button: clear the first-time flag, then leave the screen.
        binding.splashButton.whoIsCelestial.setOnClickAction {
            lifecycleScope.launch {
                sessionManager.setIsFirstTime(false)
                findNavController().popBackStack()
            }
        }
    }
}
