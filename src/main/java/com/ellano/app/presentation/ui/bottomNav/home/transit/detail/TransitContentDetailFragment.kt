/*
 * Pages through the transit cards that the previous screen stored in the shared view model,
 * starting at the card index passed in the arguments. Tapping a card in the pager navigates to the
 * premium detail screen for that card.
 */
package com.ellano.app.presentation.ui.bottomNav.home.transit.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.ViewBindingFragment
import com.ellano.app.databinding.FragmentTransitContentDetailBinding
import com.ellano.app.model.transit.TransitMapperData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.presentation.transit.TransitDetailAdapter
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class TransitContentDetailFragment(override val screenName: String = "transit_content_detail") :
    ViewBindingFragment<FragmentTransitContentDetailBinding>() {

    private var transitList = emptyList<TransitMapperData>()
    private var position = 0
    private var categoryName: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTransitContentDetailBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val binding = binding!!
        // The list comes from the shared view model, not the arguments, so it must be stored there
        // before navigating here. Without arguments the list stays empty and paging starts at 0.
        arguments?.let { bundle ->
            transitList = sharedDataViewModel.transitList ?: emptyList()
            position = bundle.getInt("position", 0)
            categoryName = bundle.getString("categoryName", "")
        }

        val startPosition = position
        val adapter = TransitDetailAdapter(transitList) { transit, _ ->
            findNavController().navigate(
                TransitContentDetailFragmentDirections.actionTransitContentDetailFragmentToTransitPremiumDetailFragment(
                    transit,
                ),
            )
        }
        lifecycleScope.launch {
            binding.viewPager.adapter = adapter
            // Jumping without a smooth scroll opens directly on the tapped card. The indicator is
            // bound afterwards, so it reflects both the adapter and that page.
            binding.viewPager.setCurrentItem(startPosition, false)
            binding.circleIndicator.setViewPager(binding.viewPager)
        }

        AppHelper.setOnClickAction(binding.imgViewShare) { onShareClicked() }
        binding.includeToolbar.imgViewBack.setOnClickListener { onBackClicked() }
    }
}
