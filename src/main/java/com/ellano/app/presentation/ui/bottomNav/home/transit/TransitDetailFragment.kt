package com.ellano.app.presentation.ui.bottomNav.home.transit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.events.ViewBindingFragment
import com.ellano.app.databinding.FragmentTransitBinding
import com.ellano.app.model.transit.getTransitTypeList
import dagger.hilt.android.AndroidEntryPoint
import dateformat.formatDateWithOptionalYear
import app.transit.ui.TransitMenuAdapter

/**
 * Lists the transit types. The chosen index is kept in sharedViewModel, so it is still there when
 * the user comes back to this screen.
 */
@AndroidEntryPoint
class TransitDetailFragment(private val screenName: String = "transit_detail") :
    ViewBindingFragment<FragmentTransitBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTransitBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.includeToolbar.imgViewBack.setOnClickListener { onBackClicked() }
        val transitList = getTransitTypeList()
        val adapter = TransitMenuAdapter(transitList) { index ->
            sharedViewModel.selectedTransitIndex = index
        }
        // Restores the last selection before the list is attached, so the highlighted item matches
        // the shared state.
        adapter.setSelectedItem(sharedViewModel.selectedTransitIndex)
        binding.rlTransitMenu.adapter = adapter
        val date = formatDateWithOptionalYear(null, true)
        binding.textViewDate.text = date
    }

    override val screen: String
        get() = screenName
}
