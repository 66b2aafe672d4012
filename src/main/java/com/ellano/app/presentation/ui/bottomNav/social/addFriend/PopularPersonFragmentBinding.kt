/*
 * Shows a paged three-column grid of public figures that the user can search and pick from.
 * initView wires the default list, the close button and the search field, and both the default
 * list and any search feed the one adapter. listJob tracks whichever collection is feeding the
 * adapter, and each search cancels it before collecting the search flow. Picking an item opens a
 * confirmation dialog whose callback calls postFigure; a success message closes the screen, and
 * subscription errors lead to the paywall.
 */
package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.ellano.app.R
import com.ellano.app.databinding.FragmentPopularPersonBinding
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.ui.bottomNav.social.adapter.PopulerPersonPagingAdapter
import com.ellano.app.presentation.viewModel.socialVM.SocialViewModel
import com.microsoft.clarity.w8.b
import com.microsoft.clarity.w8.f
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class PopularPersonFragmentBinding(screenName: String = "public_figure") :
    BaseFragmentBinding<FragmentPopularPersonBinding>() {

    /**
     * Keeps the constructor argument so getScreenName can return it; it defaults to
     * "public_figure".
     */
    private val screenNameValue: String = screenName
    override fun getScreenName(): String = screenNameValue

    private val viewModel: SocialViewModel by viewModels()
    lateinit var personAdapter: PopulerPersonPagingAdapter

    /**
     * Set on each item click and read later by that dialog's callback, so a second click before
     * the first dialog is answered replaces the value the first dialog will use.
     */
    private var eMail: String? = null

    /**
     * Only the job stored here is cancelled on a new search, so at most one tracked flow submits
     * pages to the adapter.
     */
    private var listJob: Job? = null

    private fun initPopular() {
        // Runs in the fragment's lifecycle scope, so it keeps collecting until the fragment is
        // destroyed or a search replaces it.
        listJob = lifecycleScope.launch {
            viewModel.figureList.collect {
                personAdapter.submitData(it)
            }
        }
        personAdapter.setOnItemClickListener {
            eMail = it.a()
            MainWarningDialog.create(
                text = getString(R.string.populer_person_add_text)
                    .format(it.d()),
                okText = getString(R.string.no),
                yesText = getString(R.string.yes),
                onOkClick = { eMail?.let { it1 -> viewModel.postFigure(it1, it.c()) } },
                onCancelClick = {},
            ).show(requireParentFragment().childFragmentManager, "WarningDialog")

        }
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = personAdapter
        }
        // Every message, not only a specific one, shows a toast and then leaves this screen.
        viewModel.message.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)
            findNavController().popBackStack()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)
            // Subscription-related errors lead to the premium screen
            when (viewModel.errorType.value) {
                "no_active_subscription", "follow_limit_exceeded" -> {
                    AppHelper.navigateToPaywall(
                        findNavController(),
                        getPremiumNameFeature("relationshipHarmony")
                    )

                }
            }
        }
    }

    private fun searchPopulerPerson() {
        val editText = binding.txtSearch
        f.k(editText) { searchTerm() }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchTerm()
                b()
                true
            } else false
        }
    }

    private fun searchTerm() {
        // The view model receives the new term before figureListSearch is collected below.
        viewModel.setSearchTerm(binding.txtSearch.text.toString())
        // Clears the grid at once so old results don't linger; it runs in its own coroutine
        // because submitData suspends.
        lifecycleScope.launch {
            personAdapter.submitData(PagingData.empty())
        }
        // Cancelling before relaunching stops the earlier flow from submitting pages over the
        // search results.
        listJob?.cancel()
        listJob = lifecycleScope.launch {
            viewModel.figureListSearch.collect {
                personAdapter.submitData(it)
            }
        }
        b()
    }

    override fun initView() {
        initPopular()
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }
        searchPopulerPerson()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPopularPersonBinding {
        // Passing false leaves attaching the root view to the fragment framework.
        return FragmentPopularPersonBinding.inflate(inflater, container, false)
    }

}
