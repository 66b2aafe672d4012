package com.ellano.app.presentation.ui.bottomNav.teldetra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.teldetra.adapter.TeldetraGroupAdapter
import app.teldetra.hilt.RalterexFragmentBase
import com.ellano.app.R
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.LinearListBinding
import reportadapter.AspectViewHolder
import utils.ClickUtils

/**
 * Shows astrologers grouped by question type and, when the "is_open_rag" setting is on, a separate
 * report list.
 */
@AndroidEntryPoint
class RalterexFragmentBinding(private val screenName: String = "tab_teldetra") :
    RalterexFragmentBase<LinearListBinding>() {
    val viewModel: AstrologyListViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LinearListBinding {
        return LinearListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val header = binding.toolbar
        bindHeader(header)
        ClickUtils.setOnClickAction(binding.txtViewWhConsultant) { openWhatsapp() }
        getMainActivity().getActivityViewModel().logEvent(
            "ask_teldetra_AND"
        )
        // Report packages already held by the shared view model are reused. They are only fetched
        // when that list is empty.
        if (getMainActivity().getActivityViewModel().settings.getBoolean("is_open_rag")) {
            if (getSharedDataViewModel().ragList.isEmpty()) {
                viewModel.launchRequest(
                    request = { viewModel.getRagList() },
                    callback = { response -> viewModel.packagesLiveData.postValue(response) },
                    errorMessage = { },
                    showLoading = false
                )
            } else {
                showAstrologers(getSharedDataViewModel().ragList.toMutableList())
            }
            // Registered on both paths. The view model outlives the view, so a recreated view gets
            // the last fetched packages again.
            viewModel.packagesLiveData.observe(viewLifecycleOwner) { list ->
                list?.let {
                    showAstrologers(it)
                }
            }
        }
        // Astrologers cached in the shared view model skip the network call and are grouped
        // directly.
        if (getSharedDataViewModel()
                .astrologersList.isEmpty()
        ) {
            viewModel.launchRequest(
                request = { viewModel.getAstrologers() },
                callback = { response -> viewModel.astrologersLiveData.postValue(response) },
                errorMessage = { },
                showLoading = true
            )
            // Observe ViewModel
            viewModel.astrologersLiveData.observe(viewLifecycleOwner) { data ->
                data?.let {
                    // Each emission replaces the adapter with a freshly grouped one rather than
                    // updating the old one.
                    binding.recyclerViewTeldetra.adapter =
                        TeldetraGroupAdapter(viewModel.groupByQuestionType(it), this)
                }
            }
        } else {
            val list = getSharedDataViewModel()
                .astrologersList.toMutableList()
            viewModel
                .groupByQuestionType(list)
                .let { groupedData ->
                    binding.recyclerViewTeldetra.adapter =
                        TeldetraGroupAdapter(groupedData, this)
                }
        }

        ClickUtils.setOnClickAction(binding.txtViewReading) {
            findNavController().navigate(R.id.requestPriestFragment)
        }

        // The header is rebound whenever teldetraRepository emits.
        viewModel
            .teldetraRepository.observe(viewLifecycleOwner) {
                bindHeader(binding.toolbar)
            }
    }

    /**
     * Makes the report list and its title visible, which they may not be otherwise.
     */
    fun showAstrologers(list: List<TeldetraData>) {

        binding.recyclerViewRagReport.visibility = View.VISIBLE
        binding.titleReport.visibility = View.VISIBLE
        binding.recyclerViewRagReport.adapter =
            AspectViewHolder(list) { i, _ ->
                findNavController().navigate(R.id.selectPriestTypeFragment, Bundle().apply {
                    // Wraps only the tapped item in a one-element list under "teldetraList", the
                    // key SelectRalterexFragmentBinding reads.
                    putParcelableArrayList("teldetraList", arrayListOf(list[i]))
                })
            }
    }

    override fun getScreenName(): String {
        return screenName
    }
}
