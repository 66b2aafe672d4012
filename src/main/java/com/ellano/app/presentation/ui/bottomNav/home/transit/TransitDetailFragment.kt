package com.ellano.app.presentation.ui.bottomNav.home.transit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import base.ViewBindingFragment
import com.ellano.app.databinding.FragmentTransitBinding
import com.ellano.app.model.transit.TransitMapperData
import com.ellano.app.model.transit.TransitType
import com.ellano.app.model.transit.convertToTransitData
import com.ellano.app.model.transit.getTransitTypeList
import com.ellano.app.presentation.viewModel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.DateUtils
import app.resources2.ColorRes
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.transit.ui.TransitContentAdapter
import app.transit.ui.TransitMenuAdapter
import app.ui.dialog.AppHelper

/**
 * Lists the transit types. The chosen index is kept in sharedViewModel, so it is still there when
 * the user comes back to this screen.
 */
@AndroidEntryPoint
class TransitDetailFragment(override val screenName: String = "transit_detail") :
    ViewBindingFragment<FragmentTransitBinding>() {

    /** The home view model, whose loaded days hold the transits of the home transit request. */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTransitBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val binding = binding!!
        binding.includeToolbar.imgViewBack.setOnClickListener { onBackClicked() }
        val transitList = getTransitTypeList()
        val adapter = TransitMenuAdapter(transitList) { index ->
            sharedDataViewModel.selectedTransitIndex = index
            updateTransitCategory(index)
        }
        // Restores the last selection before the list is attached, so the highlighted item matches
        // the shared state.
        adapter.selectedIndex = sharedDataViewModel.selectedTransitIndex
        binding.rlTransitMenu.adapter = adapter
        val date = DateUtils.formatDate(null, true)
        binding.textViewDate.text = date
        updateTransitCategory(sharedDataViewModel.selectedTransitIndex)
    }

    /**
     * Shows the subtitle and the transits of one kind (the merged dispatcher's transit-category
     * branch): the home transits, converted and grouped by their type.
     */
    private fun updateTransitCategory(category: Int) {
        val binding = binding!!
        // An unknown category gets an empty subtitle, no analytics event and an empty list.
        val subtitle = when (category) {
            TransitType.PAST_TERM.ordinal -> getString(StringIds.past_term_transit_subtitle)
            TransitType.SHORT_TERM.ordinal -> getString(StringIds.transit_effect_description)
            TransitType.LONG_TERM.ordinal -> getString(StringIds.long_term_transit_subtitle)
            TransitType.UPCOMING.ordinal -> getString(StringIds.upcoming_term_transit_subtitle)
            else -> ""
        }
        binding.textViewSubTitle.text = subtitle

        val list = homeViewModel.days.value?.transitData?.map { convertToTransitData(it) } ?: listOf()
        val typeName = TransitType.entries.getOrNull(category)?.type
        if (typeName != null) {
            firebaseAnalytics.logEventWithParam("click_transit_category", "category_name" to typeName)
        }
        val categoryTransits = list.filter { it.type == typeName }
        // A tap on the card or on its description opens it by its place in the list.
        binding.rlTransitContent.adapter = TransitContentAdapter(
            categoryTransits,
            { transit -> openTransit(category, categoryTransits, categoryTransits.indexOf(transit)) },
            { transit, _ -> openTransit(category, categoryTransits, categoryTransits.indexOf(transit)) }
        )
    }

    /**
     * A transit card's tap (the switching lambda's transit-card kind): the upcoming tab only warns;
     * premium users and the past tab page through the whole list; unpaid, the first short or long
     * term card opens alone and every other card opens the premium detail.
     */
    private fun openTransit(position: Int, payload: List<TransitMapperData>, idx: Int) {
        val categoryName = TransitType.entries.getOrNull(position)?.type ?: ""
        firebaseAnalytics.logEventWithParams("click_transit_card", listOf("category_name" to categoryName, "index" to idx))

        if (position == TransitType.UPCOMING.ordinal) {
            AppHelper.showPopup(
                requireContext(),
                getString(StringIds.long_term_transit_warning),
                this,
                requireView(),
                ColorRes.colorWhite,
                ColorRes.colorSplash,
                false,
            )
            return
        }
        val list = if (sharedDataViewModel.premiumCacheManager.isPremium() || position == TransitType.PAST_TERM.ordinal) {
            payload
        } else if ((position == TransitType.SHORT_TERM.ordinal || position == TransitType.LONG_TERM.ordinal) && idx == 0) {
            listOf(payload.first())
        } else {
            findNavController().navigate(ResourceIds.transitPremiumDetail, bundleOf("data" to payload[idx]))
            return
        }
        // The list is stored before navigating so the detail screen can read it.
        sharedDataViewModel.transitList = list
        val bundle = Bundle()
        bundle.putInt("position", idx)
        bundle.putString("categoryName", categoryName)
        findNavController().navigate(ResourceIds.transitContentDetail, bundle)
    }
}
