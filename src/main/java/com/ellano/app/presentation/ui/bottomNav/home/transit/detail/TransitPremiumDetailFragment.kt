package com.ellano.app.presentation.ui.bottomNav.home.transit.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.events.ViewBindingFragment
import com.ellano.app.databinding.FragmentTransitPremiumBinding
import com.ellano.app.model.transit.TransitMapperData
import dagger.hilt.android.AndroidEntryPoint
import dateformat.formatDateTransit
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class TransitPremiumDetailFragment(private val screenName: String = "transit_content_detail") :
    ViewBindingFragment<FragmentTransitPremiumBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTransitPremiumBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.includeToolbar.imgViewBack.setOnClickListener { onBackClicked() }

        // If the "data" argument is missing, only the back button is wired and the views keep
        // their layout defaults.
        val transit = arguments?.getParcelable<TransitMapperData>("data")
        transit?.let {
            val startDate = it.startDate.formatDateTransit()
            val endDate = it.endDate.formatDateTransit()
            val peakStartDate = it.peakStartDate.formatDateTransit()
            val peakEndDate = it.peakEndDate.formatDateTransit()
            binding.textViewStartDate.text = startDate
            binding.textViewEndDate.text = endDate
            // Shows the peak period as one "start - end" range.
            binding.textViewTitleMostIntenseDate.text = "$peakStartDate - $peakEndDate"
            GlideImageLoader.loadImage(binding.planet1, it.planet1PhotoUrl)
            GlideImageLoader.loadImage(binding.angle, it.anglePhotoUrl)
            // The upgrade button only responds when a transit item was passed.
            AppHelper.setOnClickAction(binding.isPremiumView.premiumBtn) { navigateToGoPro() }
        }
    }

    override val screen: String
        get() = screenName
}
