/*
 * Shows a signed-in user's name, a chart image and the rising, moon and sun signs, and lets the
 * user create a web password. initView reads a "token" argument and passes it to the view model
 * before asking it for user details and basic planets. LiveData observers on that view model then
 * write each result into the bound views. After a password is created, the
 * isSuccessfulPasswordSave flag moves the user to home, and the same flag keeps onDestroy from
 * logging out.
 */
package com.ellano.app.presentation.ui.webLogin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class FragmentWebOnboardingBinding(
    override val screenName: String = "web_onboarding"
) : Hilt_FragmentWebOnboardingBinding<com.ellano.app.databinding.FragmentWebOnboardingBinding>(){

    /**
     * viewModels() scopes this view model to the fragment, so the password-saved flag is still
     * readable in onDestroy.
     */
    private val viewModel: WebOnboardingViewModel by viewModels()

    private fun initGetBirthMapImage() {
        // Observing with viewLifecycleOwner stops updates once the view is gone, so binding is
        // never touched after that.
        viewModel.garriLixUrl.observe(viewLifecycleOwner, Observer {
            GlideImageLoader.loadImage(binding.imgViewChartImage, it)
        })
    }

    private fun initGetUser() {
        viewModel.userData.observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                // A null user leaves the greeting text as it was.
                binding.txtViewName.text = getString(com.ellano.app.R.string.selam_user_name, user.name)
            }
        })

        // The rising sign, moon and sun come with the birth chart, from the basic-planets reply.
        viewModel.planets.observe(viewLifecycleOwner, Observer { planets ->
            GlideImageLoader.loadImage(binding.includeYukselen.imgaView, planets.ascendant.planetPhotoUrl)
            binding.includeYukselen.txtView.text = planets.ascendant.signName

            GlideImageLoader.loadImage(binding.includeMoon.imgaView, planets.moon.planetPhotoUrl)
            binding.includeMoon.txtView.text = planets.moon.signName

            GlideImageLoader.loadImage(binding.includeSun.imgaView, planets.sun.planetPhotoUrl)
            binding.includeSun.txtView.text = planets.sun.signName
        })
    }

    override fun initView() {

        // If arguments are null or hold no token, no requests run and the user goes to the survey
        // screen instead.
        arguments?.getString("token", null)?.let { token ->
            viewModel.setHeaderToken(token)
            viewModel.getUserDetail()
            viewModel.executeServiceBcBasicPlanet()
        } ?: findNavController().navigate(com.ellano.app.R.id.action_fragmentWebOnboardingBinding_to_fragmentSurveyAt)

        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) {
            viewModel.logout()
            findNavController().popBackStack()
        }

        AppHelper.setOnClickAction(binding.txtViewPassword) {
            firebaseAnalytics.logEventWithParam("view_password_create", null)
            // The callback runs only when the dialog reports success. requireParentFragment throws
            // if this fragment has no parent fragment.
            DialogWebPassword.newInstance {
                firebaseAnalytics.logEventWithParam("success_password_create", null) // Başarılı
                viewModel.onChangeResponse(it)
            }.show(requireParentFragment().childFragmentManager, "FragmentWebOnboarding")
        }

        viewModel.isSuccessfulPasswordSave.observe(viewLifecycleOwner, Observer {
            // On success the user is updated before navigating home. On failure a toast is shown
            // and the screen stays open.
            if (it) {
                viewModel.userUpdate(true)
                findNavController().navigate(com.ellano.app.R.id.action_global_home)
            } else {
                AppHelper.showToast(requireContext(), "Error ...")
            }
        })

        initGetBirthMapImage()
        initGetUser()
    }

    /**
     * Logout runs on destroy, not only from the close button, unless the password was saved
     * or the activity is being recreated for a configuration change.
     */
    override fun onDestroy() {
        // With "!= true", a null activity counts as not changing and an unset flag counts as not
        // saved, so both cases log out.
        if (activity?.isChangingConfigurations != true && viewModel.isSuccessfulPasswordSave.value != true) {
            viewModel.logout()
        }
        super.onDestroy()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): com.ellano.app.databinding.FragmentWebOnboardingBinding {
        // Passing false means the fragment system, not inflate, adds the view to the container.
        return com.ellano.app.databinding.FragmentWebOnboardingBinding.inflate(inflater, container, false)
    }
}
