/*
 * Plays the meteor splash animation and, as soon as it starts, gives a short vibration and
 * navigates on to the celestial screen. The vibrator is resolved once in onViewReady and captured
 * by the animator listener. On Android 12 and later it comes from VibratorManager, and on older
 * versions from the older system service. Navigation is requested in onAnimationStart, not
 * onAnimationEnd, so it happens when playback begins rather than after it finishes.
 */
package com.ellano.app.presentation.ui.sollanexCard.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.celestial.hilt.CelestialMeteorSplashFragmentBase
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.ConstraintLottieBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CelestialMeteorSplashFragmentBinding(
    override val screenName: String = "celestial_splash"
) : CelestialMeteorSplashFragmentBase<ConstraintLottieBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ConstraintLottieBinding.bind(
            inflater.inflate(
                LayoutResources.fragment_celestial_star_splash,
                container,
                false
            )
        )
    }

    override fun onViewReady() {
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        binding.lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {

                // VibrationEffect exists only from API 26. Below that, the deprecated
                // vibrate(long) gives the same 200 ms pulse, without an amplitude setting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            200, // 200 ms
                            60  // amplitude 1-255
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(200)
                }
                // This runs inside the listener callback, so findNavController needs the fragment
                // to still be attached when the animation starts.
                findNavController().navigate(ResourceIds.action_meteor_to_celestial)
            }
        })
    }
}
