/*
 * Plays a splash animation that buzzes the device once as it starts and navigates to the main
 * celestial screen when it ends. The vibrator is resolved once in initView and captured by the
 * animator listener. Both the haptic pulse and the navigation are therefore driven by the
 * animation's own start and end callbacks rather than by timers.
 */
package com.ellano.app.presentation.ui.celestial.onboarding

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentCelestialStarSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CelestialMeteorSplashFragmentBinding(
    override val screenName: String = "celestial_splash",
) : BaseFragment<FragmentCelestialStarSplashBinding>() {

    /**
     * From Android 12 (API level S) the default vibrator comes from VibratorManager. Older
     * releases fetch the Vibrator service directly, so either path returns the same Vibrator type.
     */
    private fun createVibratorManager(): Vibrator {
        val vibrator: Vibrator  =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                val vibrator =
                    requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator as Vibrator
            }

        return vibrator
    }

    private fun vibratorEffect(vibrator: Vibrator){
        // One 500 ms pulse at the device's default strength.
        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))

    }

    override fun initView() {
        val vibrator = createVibratorManager()
        binding.lottieAnimationView.addAnimatorListener(object :
            Animator.AnimatorListener {
            // Called each time playback starts, so the pulse lines up with the first frame of the
            // animation.
            override fun onAnimationStart(animation: Animator) {
                vibratorEffect(vibrator)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Navigation is tied to the end callback, so this screen stays up until the Lottie
                // playback finishes.
                findNavController().navigate(R.id.action_celestialSplashFragment_to_celestialFragment)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {

            }
        })


    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCelestialStarSplashBinding {
        // Passing false leaves attaching the inflated view to the fragment framework.
        return FragmentCelestialStarSplashBinding.inflate(inflater, container, false)
    }


}
