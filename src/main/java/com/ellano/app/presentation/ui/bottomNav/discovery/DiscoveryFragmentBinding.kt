package com.ellano.app.presentation.ui.bottomNav.discovery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import adapters.BlogCategoryAdapter
import adapters.DiscoverySuggestionAdapter

import app.ui.binding2.CalendarPagerBinding

import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel

import dagger.hilt.android.AndroidEntryPoint

import discovery.DiscoveryBindingFragment
import app.discovery.DiscoveryObserverActions
import discovery.DiscoverySpanSizeLookup

import app.ui.events.SwitchLambda

import app.ui.dialog.AppHelper

import app.compatibility.ObserverAdapter

import scroll.ScrollRestoreRunnable

@AndroidEntryPoint
class DiscoveryFragmentBinding(
    private val screenName:String = "discover"
) : DiscoveryBindingFragment<CalendarPagerBinding>() {

    val viewModel: DiscoveryViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CalendarPagerBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        val scrollValue=viewModel.cardsLiveData.value ?: 0
        // Posted so the restore runs after layout, because scrolling earlier has no content height
        // to move into. The value is zero when no position was saved.
        binding.scrollView.post(ScrollRestoreRunnable(scrollValue, 6, this))

        // Reuse the cached lists when present, otherwise load them
        if(state().savedCategories.isEmpty()) viewModel.loadServiceSuggestions()
        else showSuggestions(state().savedCategories.toList())

        viewModel.chakraLiveData.observe(viewLifecycleOwner, ObserverAdapter(20, DiscoveryObserverActions(this, 1)))

        if(state().savedSuggestions.isEmpty()) viewModel.refreshSuggestion()
        else setupViewPager(state().savedSuggestions.toList())

        viewModel.suggestionsLiveData.observe(viewLifecycleOwner, ObserverAdapter(20, DiscoveryObserverActions(this, 0)))

        setupToolbar(binding.toolbar)

        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(20, DiscoveryObserverActions(this, 3)))
    }

    fun showSuggestions(suggestionsList: List<SuggestionData>){
        state().currentCategories=suggestionsList
        val adapter = BlogCategoryAdapter(suggestionsList, SwitchLambda(16, this, suggestionsList))
        // With one span, the lookup must return 1 for every position, because a larger size makes
        // GridLayoutManager throw.
        val gridLayoutManager = GridLayoutManager(context, 1).apply {
            spanSizeLookup = DiscoverySpanSizeLookup(adapter)
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
    }

    fun setupViewPager(horoscopes: List<SuggestionData>) {
        with(binding.viewPager) {

            // Turning off clipping, with two pages kept on each side, lets neighbouring pages draw
            // beyond the current page's bounds.
            clipChildren = false
            clipToPadding = false

            offscreenPageLimit = 2

            setPageTransformer(AppHelper.createPageTransformer())

            adapter = DiscoverySuggestionAdapter(horoscopes, DiscoveryObserverActions(this@DiscoveryFragmentBinding, 2))
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved into the view model, which outlives the fragment's view, so the position is
        // restored when the view is rebuilt.
        viewModel.cardsLiveData.value = binding.scrollView.scrollY
    }

    override fun getScreenName(): String = screenName
}
