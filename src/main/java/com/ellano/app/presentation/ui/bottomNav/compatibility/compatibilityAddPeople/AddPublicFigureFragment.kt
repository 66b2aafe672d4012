package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople

import app.addpeople.HiltAddPublicFigureFragment
import app.ui.binding2.SearchListBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.RightDrawableTouchListener
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import views.ViewFinder
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel

import help.InputTextWatcher

import ui.compatibility.list.PopularPersonAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A fragment that displays a searchable list of public figures.
 *
 * @constructor Creates an instance of [AddPublicFigureFragment] with an optional [screenName].
 * @param screenName Screen name reported by [getScreenName] (default is "PublicFigure").
 */
@AndroidEntryPoint
class AddPublicFigureFragment(private val screenName: String = "PublicFigure"):
    HiltAddPublicFigureFragment<SearchListBinding>() {

    /** Adapter used to display the list of persons in the RecyclerView. */
    @Inject
    lateinit var personAdapter: PopularPersonAdapter

    var searchQuery: String? = null

    /** View model for the compatibility data. */
    private val compatibilityViewModel by viewModels<CompatibilityViewModel>()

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
        val infoLl = ViewFinder.findChildViewById(ResourceIds.infoLl, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.infoLl)}")

        val recyclerView = ViewFinder.findChildViewById(ResourceIds.recyclerView, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.recyclerView)}")

        val toolbar = ViewFinder.findChildViewById(ResourceIds.toolbar, view)?.let {
            ToolbarBinding.bind(it)
        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.toolbar)}")

        val txtSearch = ViewFinder.findChildViewById(ResourceIds.txtSearch, view) as EditText?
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
        // setText also fires the InputTextWatcher added below, so a tap goes through the same
        // text-change path as typing.
        personAdapter.clickListener = {
            binding.txtSearch.setText(it.name)
            getViewModel().searchUserQuery(true)
        }

        // This local shadows the property, so every later line uses one binding instance.
        val binding = binding
        binding.recyclerView.adapter = personAdapter
        observeViewModel()

        // activity is null-safe here, so a tap while detached does nothing instead of throwing.
        binding.toolBarBinding.imgViewClose.setOnClickAction { activity?.finish() }
        binding.infoLl.setOnClickAction {

        }
        binding.txtSearch.addTextChangedListener(InputTextWatcher(this, 8))
        binding.txtSearch.setOnTouchListener(
            RightDrawableTouchListener(
            {

            },
            binding.txtSearch
        ))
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
        lifecycleScope.launch {
            getViewModel().state.collect {

            }
        }

        getViewModel().followEvents.observe(viewLifecycleOwner) { }
        getViewModel().userEvents.observe(viewLifecycleOwner) { }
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
        getViewModel().currentUserId = binding.txtSearch.text.toString()

        lifecycleScope.launch {
            // collectLatest cancels handling of the previous PagingData when a newer one arrives.
            getViewModel().loadState().collectLatest { pagingData ->

            }
        }.start()

        lifecycleScope.launch {
            // This observer is bound to viewLifecycleOwner and is removed when the view is
            // destroyed.
            getViewModel().resultLiveData.observe(viewLifecycleOwner) { }
        }
    }

    /** Returns the screen name passed to the constructor. */
    override fun getScreenName(): String = screenName
}
