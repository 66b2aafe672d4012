/*
 * Shows a full-screen daily affirmation whose text and background photo come from the "text" and
 * "photoUrl" arguments, with the date text taken from b.j(). initView fills the visible layout,
 * wires the close button to pop the back stack, then calls share. share fills a separate shareView
 * layout with the same photo and text. Tapping share logs a click event, passes that layout's root
 * through c.a and c.b as "screenshot.png", and hands a non-null result to c.c.
 */
package com.ellano.app.presentation.ui.bottomNav.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentOpenDailyAffirmationBinding
import com.microsoft.clarity.s8.b
import com.microsoft.clarity.yj.c
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class OpenDailyAffirmationFragmentBinding(
    private val screenName: String = "open_daily_affirmation"
) : Hilt_OpenDailyAffirmationFragmentBinding<FragmentOpenDailyAffirmationBinding>() {
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOpenDailyAffirmationBinding {
        return FragmentOpenDailyAffirmationBinding.inflate(inflater,container,false)
    }

    override fun getScreenName(): String {
        return screenName
    }
    override fun initView() {
        binding.apply {
            // requireArguments throws if the fragment has no arguments at all, while a missing key
            // only yields an empty string.
            textViewDesc.text = requireArguments().getString("text","")
            textViewDate.text= b.j()
            GlideImageLoader.loadImage(background,requireArguments().getString("photoUrl",""))
            imgViewClose.setOnClickListener{findNavController().popBackStack()}
        }

        share()
    }

    private fun share(){

        initShareView()
        AppHelper.setOnClickAction(binding.imgViewShare) {
            firebaseAnalytics.e("click_share", mapOf("content_type" to "homepage","content_id" to id))
            val uri = c.b(c.a(binding.shareView.root),"screenshot.png",requireContext())
            // When c.b returns null the tap ends after the analytics event, and nothing reaches
            // c.c.
            if (uri != null) {
                c.c(uri,requireActivity())
            }
        }

    }

    /**
     * Takes the photo and text from the same argument keys as initView, so the share layout
     * carries the content shown on screen, plus a fixed title from resources.
     */
    private fun initShareView(){
        binding.shareView.apply {
            GlideImageLoader.loadImage(background,requireArguments().getString("photoUrl",""))
            textViewTitle.text=getString(R.string.daily_affirmation)
            textViewDesc.text=requireArguments().getString("text","")

        }
    }
}
