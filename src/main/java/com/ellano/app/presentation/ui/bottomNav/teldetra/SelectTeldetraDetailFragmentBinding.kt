package com.ellano.app.presentation.ui.bottomNav.teldetra

import app.teldetra.adapter.TagAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.teldetra.hilt.TeldetraDetailObserver
import app.teldetra.hilt.SelectTeldetraDetailFragmentBase
import com.ellano.app.databinding.FragmentSelectTeldetraDetailBinding
import com.ellano.app.model.astrologyData.TeldetraData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class SelectTeldetraDetailFragmentBinding(override val screenName: String = "teldetra_detail") : SelectTeldetraDetailFragmentBase<FragmentSelectTeldetraDetailBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSelectTeldetraDetailBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        arguments?.let {
            // "type" is read but its value is not used here.
            it.getInt("type")

            // getParcelable(String) is deprecated from API 33 in favour of the typed overload,
            // hence the suppression.
            @Suppress("DEPRECATION")
            val teldetraData = it.getParcelable<TeldetraData>("teldetraData")

            // Without "teldetraData" nothing is bound, no observer is created and no analytics
            // event is logged; only the close button is wired.
            teldetraData?.let {
                binding.txtViewRalterexName.text = it.getNameSurname()
                binding.description.text = it.text

                GlideImageLoader.loadImage(binding.ralterexImage,it.photoUrl)

                binding.tagList.adapter = TagAdapter(it.tags)


                inAppPurchaseObserver = TeldetraDetailObserver(this,it)

                // Registered here and removed again in onDestroy.
                mainActivity.viewModel.paywallState.observeForever(inAppPurchaseObserver)
                firebaseAnalytics.logEventWithParam("view_teldetra_detail", "select_teldetra" to it.id)
            }
        }

        AppHelper.setOnClickAction(binding.imgViewClose) { parentFragmentManager.popBackStack() }
    }




    /**
     * Set only when teldetra data is present, so onDestroy checks isInitialized first; reading
     * it unset would throw UninitializedPropertyAccessException.
     */
    private lateinit var inAppPurchaseObserver : TeldetraDetailObserver

    override fun onDestroy() {
        super.onDestroy()
        if (this::inAppPurchaseObserver.isInitialized) {
            mainActivity.viewModel.paywallState.removeObserver(inAppPurchaseObserver)
        }
    }
}
