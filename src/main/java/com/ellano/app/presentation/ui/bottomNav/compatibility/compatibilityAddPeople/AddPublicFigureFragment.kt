package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople

import app.addpeople.AddPublicFigureCallback
import app.addpeople.HiltAddPublicFigureFragment
import app.addpeople.PublicFigureFollowObserver
import app.addpeople.PublicFigureResultsObserver
import app.compatibility.addPublicFigure
import app.compatibility.loadPublicFigures
import app.ui.dialog.AppHelper
import app.ui.binding2.SearchListBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.RightDrawableTouchListener
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.core.widget.doAfterTextChanged

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel

import ui.compatibility.list.PopularPersonAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner

/**
 * A fragment that displays a searchable list of public figures.
 *
 * @constructor Creates an instance of [AddPublicFigureFragment] with an optional [screenName].
 * @param screenName Screen name reported to analytics (default is "PublicFigure").
 */
@AndroidEntryPoint
class AddPublicFigureFragment(override val screenName: String = "PublicFigure"):
    HiltAddPublicFigureFragment<SearchListBinding>() {

    /** Adapter used to display the list of persons in the RecyclerView. */
    @Inject
    lateinit var personAdapter: PopularPersonAdapter

    var searchQuery: String? = null

    /** The e-mail of the figure picked from the search results, sent by addPublicFigure. */
    var selectedEmail: String? = null

    /**
     * True while the list shows the results of a search, false while it shows the popular figures.
     */
    var showsSearchResults = false

    /** The collector that fills the list since the latest search or emptied search box. */
    private var resultsJob: Job? = null

    /** The view lifecycle owner that currently observes the search results. */
    private var resultsObserverOwner: LifecycleOwner? = null

    /** The adapter under the name the paging helpers use. */
    val publicFigureAdapter: PopularPersonAdapter get() = personAdapter

    /** View model for the compatibility data. */
    val compatibilityViewModel by viewModels<CompatibilityViewModel>()

    /**
     * Creates and returns the view binding for the fragment.
     *
     * It inflates the fragment layout and ensures all required UI elements exist,
     * throwing a [NullPointerException] if any are missing.
     *
     * @param inflater Used to inflate the fragment’s layout.
     * @param container The parent view container for the fragment.
     * @return A fully constructed [SearchListBinding] instance.
     * @throws NullPointerException if any required view is missing in the layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchListBinding {
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        val view = inflater.inflate(LayoutResources.fragment_add_public_figure, container, false)

        // Every required view is checked, and a missing one throws with its resource name.
        val infoLl = ViewBindings.findChildViewById<android.view.View>(view, ResourceIds.infoLl) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.infoLl)}")

        val recyclerView = ViewBindings.findChildViewById<android.view.View>(view, ResourceIds.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.recyclerView)}")

        val toolbar = ViewBindings.findChildViewById<android.view.View>(view, ResourceIds.toolbar)?.let {
            ToolbarBinding.bind(it)
        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.toolbar)}")

        val txtSearch = ViewBindings.findChildViewById<android.view.View>(view, ResourceIds.txtSearch) as EditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.txtSearch)}")

        // The layout root must be a LinearLayout for this cast to succeed.
        return SearchListBinding(
            view as LinearLayout,
            infoLl,
            recyclerView,
            toolbar,
            txtSearch,
        )
    }

    /**
     * Called when the view is ready and initializes UI components with data.
     */
    override fun onViewReady() {
        // A tap on a popular figure searches for its name: setText also fires the text watcher
        // added below, so it goes through the same text-change path as typing. A tap on a row of
        // the search results asks to add that figure.
        personAdapter.clickListener = {
            if (showsSearchResults) {
                AddPublicFigureCallback(this, 2).invoke(it)
            } else {
                binding.txtSearch.setText(it.name)
                getViewModel().searchUserQuery(true)
            }
        }

        // This local shadows the property, so every later line uses one binding instance.
        val binding = binding
        binding.recyclerView.adapter = personAdapter
        observeViewModel()

        // The close button goes back to the screen that opened this one.
        binding.toolBarBinding.imgViewClose.setOnClickAction(AddPublicFigureCallback(this, 3))
        binding.infoLl.setOnClickAction(AddPublicFigureCallback(this, 4))
        // Stands for InputTextWatcher's add-public-figure branch: a search once the text is longer
        // than two characters; an emptied box reloads the public figures and the popular list.
        binding.txtSearch.doAfterTextChanged { editable ->
            editable?.let {
                if (it.length > 2) {
                    performSearch()
                }
            }
            editable?.let {
                if (it.isEmpty()) {
                    lifecycleScope.launch { getViewModel().loadPublicFigures() }
                    showsSearchResults = false
                    // The popular figures take the list back from the latest search.
                    resultsJob?.cancel()
                    resultsJob = viewLifecycleOwner.lifecycleScope.launch {
                        PublicFigureFollowObserver(this@AddPublicFigureFragment).run()
                    }
                }
            }
        }
        binding.txtSearch.setOnTouchListener(
            // A tap on the box's right drawable searches for its text.
            RightDrawableTouchListener(AddPublicFigureCallback(this, 5), binding.txtSearch))
        // Returning true consumes the action so the keyboard skips its default behaviour, such as
        // moving focus on NEXT. Returning false for other actions leaves the default in place.
        binding.txtSearch.setOnEditorActionListener { _, actionCode, _ ->
            when (actionCode) {
                // The enter key may report any of these actions depending on imeOptions, so all of
                // them start a search.
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT -> {
                    performSearch()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Observes the view model's state, follow events and user events.
     */
    fun observeViewModel() {
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when its view is.
        showsSearchResults = false
        lifecycleScope.launch {
            PublicFigureFollowObserver(this@AddPublicFigureFragment).run()
        }

        // The server's message after the figure was added, and the message of a refused request.
        getViewModel().messageEvents.observe(viewLifecycleOwner) { AddPublicFigureCallback(this, 0).invoke(it) }
        getViewModel().dataRepository.parseErrorNotifier.observe(viewLifecycleOwner) { AddPublicFigureCallback(this, 1).invoke(it) }
    }

    /**
     * Returns the fragment's [CompatibilityViewModel].
     *
     * @return The [CompatibilityViewModel] instance.
     * @see CompatibilityViewModel
     */
    fun getViewModel(): CompatibilityViewModel {
        return compatibilityViewModel
    }

    /**
     * Passes the search text to the view model and starts the search.
     */
    fun performSearch() {
        // The search text is stored before loadState is called.
        getViewModel().searchText = binding.txtSearch.text.toString()

        showsSearchResults = true

        resultsJob?.cancel()
        resultsJob = viewLifecycleOwner.lifecycleScope.launch {
            PublicFigureResultsObserver(this@AddPublicFigureFragment).run()
        }
        resultsJob?.start()

        lifecycleScope.launch {
            // This observer is bound to viewLifecycleOwner and is removed when the view is
            // destroyed.
            if (resultsObserverOwner !== viewLifecycleOwner) {
                resultsObserverOwner = viewLifecycleOwner
                getViewModel().resultLiveData.observe(viewLifecycleOwner) {
                    personAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(it))
                }
            }
        }
    }

    /**
     * Asks the server to add the figure picked from the results (POST /api/follow/public-figure
     * with selectedEmail); [name] goes to the analytics events.
     */
    fun addPublicFigure(name: String?) {
        lifecycleScope.launch {
            getViewModel().addPublicFigure(hashMapOf("email" to selectedEmail), name.orEmpty())
        }
    }

    /**
     * Opens the paywall named for [key]: for [kind] "feature" while the user is below the highest
     * plan, otherwise while the user isn't premium.
     */
    fun showPaywall(key: String, kind: String) {
        val locked = if (kind == "feature") !sharedDataViewModel.userIsMaxLevel else !sharedDataViewModel.userIsPremium
        if (locked) {
            AppHelper.navigateToPaywall(findNavController(), sharedDataViewModel.premiumCacheManager.getPaywallForScreen(key))
        }
    }
}
