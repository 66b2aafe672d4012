package com.ellano.app.presentation.ui.sollanexCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import sollanex.BaseCardFragment
import com.bumptech.glide.c_2
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.NestedImageBinding
import imaging.ImageRequestOptions
import com.ellano.app.R
import app.ui.dialog.AppHelper
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class CelestialDetailCardFragmentBinding(
    private val screenName: String = "celestial_detail"
) : BaseCardFragment<NestedImageBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return NestedImageBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {

        binding.toolbar.apply {
            // Close, image and share clicks all open a new CelestialPagerFragment under the
            // celestial tag; the as? cast makes them do nothing outside MainActivity.
            imgViewClose.setOnClickAction {
                (activity as? MainActivity)?.let { mainActivity ->
                    mainActivity.getBottomNavigationManager().changeFragment(
                        CelestialPagerFragment(),
                        R.id.navHostFragment,
                        com.ellano.app.presentation.other.Constants.Tags.celestial
                    )
                }
            }
            title.text = getString(R.string.celestial_wisdom)
        }

        // Logged on every view setup, even when no card is present.
        analyticsPort.logEventWithParam("click_celestiacard_readmore",null)

        // Read once per view setup; a later change to detailViewModel.card shows only after the
        // view is set up again.
        val item = detailViewModel.card

        if (item == null) {
            // Eğer item yoksa geri dön ve hata göster
            AppHelper.showToast(requireContext(), "Error")
            // Nothing below fills the card views on this path, but the share click and download
            // icon are still bound.
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            // Glide ile resmi yükle
            GlideImageLoader.loadImage(binding.background, photoUrl = item.photoUrl, ImageRequestOptions().withTransformation())
            GlideImageLoader.loadImage(binding.shareLayout.imageSollanex, photoUrl = item.photoUrl, ImageRequestOptions().withTransformation())
            GlideImageLoader.loadImage(binding.imgViewCelestial, photoUrl = item.photoUrl, ImageRequestOptions().withTransformation())

            binding.apply {
                // Veri set etme
                textViewTitle.text = item.text
                textViewDesc.text = item.secondaryText

                shareLayout.titleTextView.text = item.text
                shareLayout.descriptionTextView.text = item.secondaryText

                imgViewCelestial.setOnClickAction {
                    (activity as? MainActivity)?.let { mainActivity ->

                        mainActivity.getBottomNavigationManager().changeFragment(
                            CelestialPagerFragment(),
                            toPage = R.id.navHostFragment,
                            tag = com.ellano.app.presentation.other.Constants.Tags.celestial
                        )
                    }
                }
            }
        }


        // Bound whether or not a card was found.
        binding.imgViewShare.setOnClickAction {
            (activity as? MainActivity)?.let { mainActivity ->
                mainActivity.getBottomNavigationManager().changeFragment(
                    CelestialPagerFragment(),
                    R.id.navHostFragment,
                    com.ellano.app.presentation.other.Constants.Tags.celestial
                )
            }

        }

        c_2.Y(binding.shareLayout.downloadImageView,R.drawable.ic_ellano_share_tr,R.drawable.ic_ellano_share)

    }



    override fun getScreenName(): String {
        return screenName
    }

}
