/*
 * Shows one picked celestial card read from sharedDataViewModel: the background and the main image
 * both load its imageUrl, the title and description fill the text views, and taps open a detail
 * screen or a full-size image dialog. When no card is held, it shows an "Error" toast and pops
 * back at once.
 */
package com.ellano.app.presentation.ui.celestial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentCelestialPreviewBinding
import com.ellano.app.presentation.ui.appDialogs.ImageDialog
import com.microsoft.clarity.t9.g
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class CelestialPreviewFragmentBinding(
    override val screenName: String = "celestial_preview_card"
) : Hilt_CelestialPreviewFragmentBinding<FragmentCelestialPreviewBinding>() {

    override fun createViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentCelestialPreviewBinding {
        return FragmentCelestialPreviewBinding.inflate(inflater, container, false)
    }

    private fun initToolbar() {
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarTxtViewTitle.text = getString(R.string.celestial_pull_card)
    }

    /**
     * The toolbar is set up before the card check, so it is wired on both paths.
     */
    override fun initView() {
        initToolbar()
        sharedDataViewModel.celestialCard?.let { celestialCard ->

            binding.apply {
                firebaseAnalytics.d("select_celestiacard", Pair("celestiacard_id", celestialCard.id))

                GlideImageLoader.loadImage(background, celestialCard.imageUrl,
                    g().i())

                GlideImageLoader.loadImage(imgViewCelestial, celestialCard.imageUrl,
                    g().i())

                textViewTitle.text = celestialCard.title
                textViewDesc.text = celestialCard.description
                AppHelper.setOnClickAction(txtViewDetail) {
                    findNavController().navigate(R.id.action_celestialpreview_fragment_to_celestial_detail)
                }

                AppHelper.setOnClickAction(imgViewCelestial) {
                    // Shown through the parent fragment's child manager, under the tag as written.
                    ImageDialog(
                        celestialCard.imageUrl
                    ).show(requireParentFragment().childFragmentManager,
                        "SocialAddFriendDialog")
                }

            }
        } ?: run {
            // Reached only when no card is stored; the screen cannot render without one, so it
            // closes.
            AppHelper.showToast(requireContext(), "Error")
            findNavController().popBackStack()
        }
    }
}
