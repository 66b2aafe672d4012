package com.ellano.app.presentation.ui.sollanexCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import sollanex.BaseCardFragment
import app.preferences.AppPreferences
import app.resources2.DrawableIds
import app.sollanex.CelestialShareListener
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.NestedImageBinding
import com.ellano.app.R
import app.ui.dialog.AppHelper
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class CelestialDetailCardFragmentBinding(
    override val screenName: String = "celestial_detail"
) : BaseCardFragment<NestedImageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return NestedImageBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {

        binding.toolbar.apply {
            // Close goes back to the screen the card was opened from (CelestialShareListener's
            // other kind).
            imgViewClose.setOnClickAction(CelestialShareListener(this@CelestialDetailCardFragmentBinding, 1))
            title.text = getString(R.string.celestial_wisdom)
        }

        // Logged on every view setup, even when no card is present.
        firebaseAnalytics.logEventWithParam("click_celestiacard_readmore",null)

        // Read once per view setup; a later change to the current card shows only after the view
        // is set up again.
        val item = sharedDataViewModel.currentCelestialCard

        if (item == null) {
            // Eğer item yoksa geri dön ve hata göster
            AppHelper.showToast(requireContext(), "Error")
            // Nothing below fills the card views on this path, but the share click and download
            // icon are still bound.
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            // Glide ile resmi yükle
            GlideImageLoader.loadImage(binding.background, item.photoUrl, RequestOptions().centerCrop())
            GlideImageLoader.loadImage(binding.shareLayout.imageSollanex, item.photoUrl, RequestOptions().centerCrop())
            GlideImageLoader.loadImage(binding.imgViewCelestial, item.photoUrl, RequestOptions().centerCrop())

            binding.apply {
                // Veri set etme
                textViewTitle.text = item.text
                textViewDesc.text = item.secondaryText

                shareLayout.titleTextView.text = item.text
                shareLayout.descriptionTextView.text = item.secondaryText
            }
        }


        // Bound whether or not a card was found: shares the picture of the card
        // (CelestialShareListener kind 0).
        binding.imgViewShare.setOnClickAction(CelestialShareListener(this, 0))

        // The app's mark on the shared picture comes in Turkish or in the other languages.
        binding.shareLayout.downloadImageView.setImageResource(
            if (AppPreferences.getAppLanguage() == "tr") DrawableIds.ic_ellano_share_tr else DrawableIds.ic_ellano_share
        )

    }

}
