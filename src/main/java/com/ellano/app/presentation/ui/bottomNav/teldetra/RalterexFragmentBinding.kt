/*
 * Fills the teldetra tab with astrologers grouped by question type and, when the remote config
 * flag is_open_rag is on, a list of reports. Both lists are cached in sharedDataViewModel; when
 * the cache is empty a request fills it, and when it is not the cache is shown with no request.
 * Results come back through AstrologyListResultHandler, with code 1 for reports and 0 for
 * astrologers, and are read from packagesLiveData and astrologersLiveData. The paywall is loaded
 * on every view creation, and the loading dialog follows viewModel.state.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.astrology.AstrologyListResultHandler
import app.resources2.ResourceIds
import app.teldetra.adapter.TeldetraGroupAdapter
import app.teldetra.hilt.RalterexFragmentBase
import app.teldetra.hilt.RalterexFragmentCallback
import app.ui.dialog.AppHelper
import com.ellano.app.R
import com.ellano.app.databinding.FragmentRalterexBinding
import com.ellano.app.model.ragData.RagEntityResponse
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import dagger.hilt.android.AndroidEntryPoint
import rag.adapter.RagListAdapter

@AndroidEntryPoint
class RalterexFragmentBinding(override val screenName: String = "tab_teldetra") :
    RalterexFragmentBase<FragmentRalterexBinding>() {
    /**
     * Scoped to this fragment, so a new instance comes with each fragment; the lists that must
     * outlive it are kept in sharedDataViewModel.
     */
    val viewModel: AstrologyListViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRalterexBinding {
        return FragmentRalterexBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        val header = binding.toolbar
        bindHeader(header)
        AppHelper.setOnClickAction(binding.txtViewWhConsultant) {
            findNavController().navigate(ResourceIds.action_ralterexFragment_to_infoFragment)
        }
        // Loads the products of the ask paywall now, so the astrologer selection finds their prices
        // in ActivityViewModel.paywallState.
        mainActivity.viewModel.loadPaywall(
            "ask_teldetra_AND"
        )
        // When the flag is off, showReports is never called, so the report list and its title keep
        // their layout visibility.
        if (mainActivity.viewModel.remoteConfig.getBoolean("is_open_rag")) {
            // Reports load with isLoading false and astrologers with true.
            if (sharedDataViewModel.ragList.isEmpty()) {
                viewModel.launchRequest(
                    request = { viewModel.getRagList() },
                    onSuccess = AstrologyListResultHandler(viewModel, 1),
                    onError = { },
                    isLoading = false
                )
            } else {
                showReports(sharedDataViewModel.ragList.toMutableList())
            }
            // This observer is registered whether or not the cache was used, so a later emission
            // also replaces what is shown.
            viewModel.packagesLiveData.observe(viewLifecycleOwner) { list ->
                list?.let {
                    // An empty report list leaves the cache and the shown reports as they were.
                    if (it.isNotEmpty()) {
                        // clear before addAll replaces the cache instead of appending to it;
                        // without it, each reload would duplicate every report.
                        sharedDataViewModel.ragList.run {
                            clear()
                            addAll(it)
                        }
                        showReports(it)
                    }
                }
            }
        }
        // The astrologersLiveData observer is registered only when the cache is empty; when it is
        // filled, the adapter is built once from the cache and later emissions are not shown.
        if (sharedDataViewModel
                .teldetraList.isEmpty()
        ) {
            viewModel.launchRequest(
                request = { viewModel.getAstrologers() },
                onSuccess = AstrologyListResultHandler(viewModel, 0),
                onError = { },
                isLoading = true
            )
            // Observe ViewModel
            viewModel.astrologersLiveData.observe(viewLifecycleOwner) { data ->
                data?.let {
                    // The loaded astrologers are kept in the shared view model, which the ask
                    // forms look their astrologer up in.
                    sharedDataViewModel.teldetraList.run {
                        clear()
                        addAll(it)
                    }
                    // Each emission builds a new adapter instead of updating the old one.
                    binding.recyclerViewTeldetra.adapter =
                        TeldetraGroupAdapter(viewModel.groupByQuestionType(it), this)
                }
            }
        } else {
            // toMutableList groups a copy, so grouping never changes the shared cache.
            val list = sharedDataViewModel
                .teldetraList.toMutableList()
            viewModel
                .groupByQuestionType(list)
                .let { groupedData ->
                    binding.recyclerViewTeldetra.adapter =
                        TeldetraGroupAdapter(groupedData, this)
                }
        }

        AppHelper.setOnClickAction(binding.txtViewReading) {
            findNavController().navigate(R.id.requestPriestFragment)
        }

        // The loading dialog follows the view model's request state.
        viewModel
            .state.observe(viewLifecycleOwner) {
                showLoading(it)
            }
    }

    /**
     * Each call makes the report list and its title visible and replaces the adapter, so the
     * latest list always wins.
     */
    fun showReports(list: List<RagEntityResponse>) {

        binding.recyclerViewRagReport.visibility = View.VISIBLE
        binding.titleReport.visibility = View.VISIBLE
        // A tapped report opens its information page (RalterexFragmentCallback's report branch).
        binding.recyclerViewRagReport.adapter = RagListAdapter(list, RalterexFragmentCallback(this, 5))
    }

}
