package com.ellano.app.presentation.ui.bottomNav.discovery

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager

import adapters.BlogCategoryAdapter
import adapters.DiscoverySuggestionAdapter

import app.config.DiscoveryStateHolder
import app.resources2.ResourceIds
import app.ui.binding2.CalendarPagerBinding
import app.ui.dialog.AppHelper.setOnClickAction

import base.ViewBindingFragment

import com.ellano.app.databinding.IncludeHomeTopbarBinding
import com.ellano.app.model.blogData.BlogCategory
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.discovery.DiscoveryObserverActions

import app.ui.dialog.AppHelper

import app.compatibility.ObserverAdapter

@AndroidEntryPoint
class DiscoveryFragmentBinding(
    override val screenName: String = "discover"
) : ViewBindingFragment<CalendarPagerBinding>() {

    val viewModel: DiscoveryViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CalendarPagerBinding.inflate(inflater, container, false)

    /** The lists the tab keeps while it is away: the app-wide discovery cache. */
    fun state(): DiscoveryStateHolder = sharedDataViewModel.cacheManager

    override fun setupViews() {
        val binding = binding!!
        val scrollValue=viewModel.scrollPositionLiveData.value ?: 0
        // Posted so the restore runs after layout, because scrolling earlier has no content height
        // to move into. The value is zero when no position was saved.
        binding.scrollView.post { this.binding?.scrollView?.scrollTo(0, scrollValue) }

        // Reuse the cached lists when present, otherwise load them
        if(state().savedCategories.isEmpty()) viewModel.loadBlogCategories()
        else showSuggestions(state().savedCategories.toList())

        viewModel.blogCategoriesLiveData.observe(viewLifecycleOwner, ObserverAdapter(20, DiscoveryObserverActions(this, 1)))

        if(state().savedSuggestions.isEmpty()) viewModel.refreshSuggestion()
        else setupViewPager(state().savedSuggestions.toList())

        viewModel.suggestionsLiveData.observe(viewLifecycleOwner, ObserverAdapter(20, DiscoveryObserverActions(this, 0)))

        setupToolbar(binding.calendarHeader)

        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(20, DiscoveryObserverActions(this, 3)))
    }

    fun showSuggestions(suggestionsList: List<BlogCategory>){
        state().currentCategories=suggestionsList
        val adapter = BlogCategoryAdapter(suggestionsList) { index, categoryId -> openCategory(index ?: 0, categoryId ?: 0) }
        // One span: every tile takes the whole row.
        val gridLayoutManager = GridLayoutManager(context, 1)
        val binding = binding!!
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Opens the blog list of the category at index in the shown tiles, whose id is categoryId; the
     * blog screen reads both from the shared view model.
     */
    fun openCategory(index: Int, categoryId: Int) {
        val category = state().currentCategories[index].type
        // The event is logged before the shared values change and before navigation.
        firebaseAnalytics.logEventWithParam("click_explore_category", "content_category" to category)
        sharedDataViewModel.itemCount = index
        sharedDataViewModel.pageIndex = categoryId
        NavHostFragment.findNavController(this).navigate(ResourceIds.blogCategoryFragment, null, null)
    }

    /** The tab header: the bell opens the notifications. */
    private fun setupToolbar(header: IncludeHomeTopbarBinding) {
        header.imgViewNotification.setOnClickAction {
            NavHostFragment.findNavController(this).navigate(ResourceIds.notificationFragment)
        }
    }

    /** Shows or hides the activity's loading dialog while the suggestions load. */
    fun setLoading(loading: Boolean) {
        if (loading) mainActivity.progressDialog.show() else mainActivity.progressDialog.dismiss()
    }

    fun setupViewPager(horoscopes: List<SuggestionData>) {
        with(binding!!.viewPager) {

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
        viewModel.scrollPositionLiveData.value = binding!!.scrollView.scrollY
    }
}
