/*
 * Lists content suggestions under the weekly title and opens a chosen one. onViewReady asks
 * DiscoveryViewModel to refresh the suggestions, observes suggestionsLiveData through
 * ObserverAdapter with DiscoverySuggestionHandler, and wires the header's close button and title.
 * navigateToContent puts the chosen SuggestionData into a bundle and navigates with the action id
 * it is given.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.ui.binding2.RecyclerPanelBinding

import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel

import app.discovery2.DiscoverySuggestionHandler
import app.discovery2.HiltFragmentBase

import dagger.hilt.android.AndroidEntryPoint

import app.ui.dialog.AppHelper.setOnClickAction

import app.compatibility.ObserverAdapter

import app.resources2.StringIds

@AndroidEntryPoint
class DiscoveryContentListFragment(
    override val screenName:String = "discover_content_list"
) : HiltFragmentBase<RecyclerPanelBinding>() {

    val viewModel: DiscoveryViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = RecyclerPanelBinding.inflate(inflater, container,false)

    override fun onViewReady() {
        // The refresh runs each time the view is created, and starts before the observer is
        // attached.
        viewModel.refreshSuggestion()

        viewModel.suggestionsLiveData.observe(viewLifecycleOwner, ObserverAdapter(21, DiscoverySuggestionHandler(this)))

        with(binding.headerBinding) {
            // Close pops back to the previous destination.
            imgViewClose.setOnClickAction { findNavController().navigateUp() }
            title.text = getString(StringIds.home_weekly_title)
        }
    }

    fun navigateToContent(data: SuggestionData, actionId: Int) {
        val bundle = Bundle().apply {
            // The destination receives the suggestion as a Parcelable under "content".
            putParcelable("content", data)
        }
        findNavController().navigate(actionId, bundle, null)
    }
}
