/*
 * Shows one transit's date range, its most intense period and two images, all taken from the
 * parcelable passed under the data argument.
 */
package com.ellano.app.presentation.ui.bottomNav.home.transit.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import base.ViewBindingFragment
import com.ellano.app.databinding.FragmentTransitPremiumBinding
import com.ellano.app.model.transit.TransitMapperData
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.DateUtils
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class TransitPremiumDetailFragment(override val screenName: String = "transit_content_detail") :
    ViewBindingFragment<FragmentTransitPremiumBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTransitPremiumBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val binding = binding!!
        binding.includeToolbar.imgViewBack.setOnClickListener { onBackClicked() }

        // If no transit was passed, only the back button is wired, and the dates, images and
        // premium button stay unset.
        val transit = arguments?.getParcelable<TransitMapperData>("data")
        transit?.let {
            val startDate = DateUtils.formatMonthName(it.startDate)
            val endDate = DateUtils.formatMonthName(it.endDate)
            val peakStartDate = DateUtils.formatMonthName(it.peakStartDate)
            val peakEndDate = DateUtils.formatMonthName(it.peakEndDate)
            binding.textViewStartDate.text = startDate
            binding.textViewEndDate.text = endDate
            // The peak period is shown as one line, with both dates formatted like the start and
            // end dates and joined by a dash.
            binding.textViewTitleMostIntenseDate.text = "$peakStartDate - $peakEndDate"
            GlideImageLoader.loadImage(binding.planet1, it.planet1PhotoUrl)
            GlideImageLoader.loadImage(binding.angle, it.anglePhotoUrl)
            // The premium button calls navigateToGoPro, but only once a transit has been shown.
            AppHelper.setOnClickAction(binding.isPremiumView.premiumBtn) { navigateToGoPro() }
        }
    }
}
