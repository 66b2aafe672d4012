package com.ellano.app.presentation.ui.bottomNav.home.transit

import android.view.LayoutInflater
import android.view.ViewGroup
import base.ViewBindingFragment
import com.ellano.app.databinding.FragmentTransitBinding
import com.ellano.app.model.transit.getTransitTypeList
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.DateUtils
import app.transit.ui.TransitMenuAdapter

/**
 * Lists the transit types. The chosen index is kept in sharedViewModel, so it is still there when
 * the user comes back to this screen.
 */
@AndroidEntryPoint
class TransitDetailFragment(override val screenName: String = "transit_detail") :
    ViewBindingFragment<FragmentTransitBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTransitBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val binding = binding!!
        binding.includeToolbar.imgViewBack.setOnClickListener { onBackClicked() }
        val transitList = getTransitTypeList()
        val adapter = TransitMenuAdapter(transitList) { index ->
            sharedDataViewModel.selectedTransitIndex = index
        }
        // Restores the last selection before the list is attached, so the highlighted item matches
        // the shared state.
        adapter.selectedIndex = sharedDataViewModel.selectedTransitIndex
        binding.rlTransitMenu.adapter = adapter
        val date = DateUtils.formatDate(null, true)
        binding.textViewDate.text = date
    }
}
