/*
 * Shows one card taken from the shared view model. The fragment inflates the preview layout and
 * sets up the toolbar close button and title, then checks for a current card. If the shared view
 * model holds no current card, it shows a toast and navigates up before any card field is read.
 * Otherwise it logs a selection event with the card id and fills the background, image, title and
 * description from the card. Tapping the image shares the card description as text.
 */
package com.ellano.app.presentation.ui.sollanexCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.sollanex.CelestialPreviewFragmentBase
import app.sollanex.CelestialPreviewCallback
import com.bumptech.glide.request.RequestOptions
import app.resources2.LayoutResources
import app.resources2.StringIds
import app.ui.binding2.NestedAvatarBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CelestialPreviewFragmentBinding(
    override val screenName: String = "celestial_preview_card"
) : CelestialPreviewFragmentBase<NestedAvatarBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so the inflated view is not added to the container here, and the
        // generated bind call looks up the child views inside that inflated root.
        return NestedAvatarBinding.bind(
            inflater.inflate(LayoutResources.fragment_celestial_preview,container,false)
        )
    }

    override fun onViewReady() {
        binding.toolbar.imgViewClose.setOnClickAction(CelestialPreviewCallback(this, 0))
        binding.toolbar.title.text =
            getString(StringIds.celestial_wisdom)

        // Reading the card into a local val lets the compiler smart-cast it to non-null after the
        // check, and that includes the click lambda below.
        val currentCard = sharedDataViewModel.currentCelestialCard
        if (currentCard == null) {
            AppHelper.showToast(requireContext(), "Error")
            findNavController().navigateUp() // redirect to previous screen
            return // stop further execution safely
        }
        with(binding) {
            firebaseAnalytics.logEventWithParam("select_celestiacard",
                Pair(
                    "celestiacard_id", currentCard.id
                )
            )

            // The same photo URL fills both the blurred-free background and the foreground image,
            // and each is center-cropped.
            GlideImageLoader.loadImage(background, currentCard.photoUrl, RequestOptions().centerCrop())
            GlideImageLoader.loadImage(imgViewCelestial, currentCard.photoUrl, RequestOptions().centerCrop())
            textViewTitle.text = currentCard.text
            textViewDesc.text = currentCard.description
            // Read more opens the card's detail (CelestialPreviewCallback kind 1).
            txtViewDetail.setOnClickAction(CelestialPreviewCallback(this@CelestialPreviewFragmentBinding, 1))
            // The lambda captures currentCard, so it shares the description of the card that was
            // shown when the view was set up.
            imgViewCelestial.setOnClickAction {
                AppHelper.shareText(requireContext(),currentCard.description)
            }
        }
    }
}
