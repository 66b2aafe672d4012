/*
 * Shows a detail screen for the CelestialCard held in sharedDataViewModel. initView drives all
 * setup in order: the toolbar, a c.f call with "read_more", the card's content, then the share
 * button. The card's c() value is loaded into three image views, and its e() and d() values fill
 * both the visible views and shareLayout. The share button hands shareLayout's root to the c
 * helpers.
 */
package com.ellano.app.presentation.ui.celestial

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

import com.ellano.app.R
import com.ellano.app.databinding.FragmentCelestialDetailCardBinding
import com.ellano.app.model.celestialData.CelestialCard
import com.ellano.app.presentation.ui.appDialogs.ImageDialog
import com.google.android.material.imageview.ShapeableImageView
import com.microsoft.clarity.t9.g
import com.microsoft.clarity.yj.c
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class CelestialDetailCardFragmentBinding(override val screenName: String = "celestial_detail") :
    Hilt_CelestialDetailCardFragmentBinding<FragmentCelestialDetailCardBinding>() {

    // Shares a screenshot of the share layout
    private fun initShare() {
        val imgViewShare: ImageView = binding.imgViewShare
        AppHelper.setOnClickAction(imgViewShare) {
            val root: LinearLayout = binding.shareLayout.root
            // The tap passes shareLayout's root to c.a, then passes that bitmap, the name
            // "screenshot.png" and the context to c.b.
            val capturedBitmap: Bitmap = c.a(root)
            val requireContext: Context = requireContext()
            val imageUri: Uri? = c.b(capturedBitmap, "screenshot.png", requireContext)
            // When c.b returns null, the tap ends here and c.c is never called.
            if (imageUri != null) {
                val requireActivity: FragmentActivity = requireActivity()
                c.c(imageUri, requireActivity)
            }
        }
    }

    private fun initToolbar() {
        val imgViewClose: ImageView = binding.toolbar.imgViewClose
        AppHelper.setOnClickAction(imgViewClose) {
            // Closing only pops the navigation back stack, so the previous destination is shown
            // again.
            findNavController().popBackStack()
        }
        binding.toolbar.toolbarTxtViewTitle.text = getString(R.string.exploreTxt1)
    }

    override fun initView() {
        initToolbar()
        com.microsoft.clarity.u8.c.f(firebaseAnalytics, "read_more")
        val celestialCard: CelestialCard? = sharedDataViewModel.celestialCard
        // With no card, the fragment shows a toast and pops back, but initShare on the last line
        // of initView still runs and wires the share button.
        if (celestialCard == null) {
            AppHelper.showToast(requireContext(), "Error")
            findNavController().popBackStack()
        } else {
            val background: ImageView = binding.background
            // All three image loads use the same c() value, and each builds its own g().i()
            // object, cast to g.
            val backgroundUrl = celestialCard.c()
            val backgroundOptions = g().i()
            GlideImageLoader.loadImage(background, backgroundUrl, backgroundOptions as g)

            val imgViewCelestial: ShapeableImageView = binding.shareLayout.imageSollanex
            val shareImageUrl = celestialCard.c()

            val shareImageOptions = g().i()
            GlideImageLoader.loadImage(imgViewCelestial, shareImageUrl, shareImageOptions as g)

            val imgViewCelestial1: ShapeableImageView = binding.imgViewCelestial
            val celestialImageUrl = celestialCard.c()
            val celestialImageOptions = g().i()
            GlideImageLoader.loadImage(imgViewCelestial1, celestialImageUrl, celestialImageOptions as g)
            binding.textViewTitle.text = celestialCard.e()
            binding.textViewDesc.text = celestialCard.d()
            // Writing the same e() and d() values into shareLayout means the layout that c.a
            // receives matches the visible title and description.
            binding.shareLayout.titleTextView.text = celestialCard.e()
            binding.shareLayout.descriptionTextView.text = celestialCard.d()

            val imgViewCelestial2: ShapeableImageView = binding.imgViewCelestial
            AppHelper.setOnClickAction(imgViewCelestial2) {
                val dialog = ImageDialog(celestialCard.c())
                // requireParentFragment throws if this fragment is not nested in a parent
                // fragment, so the dialog goes on the parent's child fragment manager.
                dialog.show(requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
            }
        }

        initShare()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCelestialDetailCardBinding {
        // Passing false for attachToRoot uses the container only for layout parameters, because
        // the fragment framework adds the view to the container itself.
        val inflate = FragmentCelestialDetailCardBinding.inflate(inflater, container, false)
        return inflate
    }
}
