/*
 * Shows a paged three-column grid of public figures from SocialViewModel, lets the user search it,
 * and offers to follow a tapped figure through a confirmation dialog. initView drives setup:
 * initPopular starts feeding the default list into the adapter, wires item clicks and observes
 * view-model messages, then searchPopulerPerson routes typing and the search key to searchTerm.
 * listJob holds the one collection feeding the adapter, so a search cancels it before starting its
 * own. Success messages close the screen, and some errors lead to the paywall.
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PopularPersonFragment(
    override val screenName: String = "public_figure"
): BaseBindingFragment<FragmentPopularPersonBinding>() {
    /**
     * Must be assigned before initView runs, because initPopular uses it straight away.
     */
    lateinit var personAdapter: PopulerPersonPagingAdapter
    private val viewModel by viewModels<SocialViewModel>()
    private var eMail: String? = null
    /**
     * The collection now feeding personAdapter, kept so a search can cancel it before the list is
     * replaced.
     */
    private var listJob: Job? = null

    private fun initPopular() {
        listJob = lifecycleScope.launch {
            viewModel.figureList.collect {
                personAdapter.submitData(it)
            }
        }
        personAdapter.setOnItemClickListener { model ->
            eMail= model.email
            MainWarningDialog.newInstance(
                title = String.format(getString(R.string.populer_person_add_text), model.name),
                cancelButton = getString(R.string.cancel),
                acceptButton = getString(R.string.follow),
                onCancelButtonClick = {},
                onAcceptButtonClick = {
                    eMail?.let {
                        viewModel.postFigure(it)
                    }
                    facebookEventUtil.logEvent(
                        "celebrity_added", Pair("celebrity_added", model.name)
                    )
                }
            ).show(requireParentFragment().childFragmentManager,"WarningDialog")
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = personAdapter
        }

        // Any message from the view model is treated as a completed follow: it is shown and the
        // screen is closed.
        viewModel.message.observe(viewLifecycleOwner) {
            requireContext().toast(it)
            findNavController().popBackStack()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            requireContext().toast(it)
            if(viewModel.errorType.value!=null){
                // Only these two error types open the paywall, and only for users below the top
                // level; other errors just show a toast.
                if(viewModel.errorType.value=="no_active_subscription"||viewModel.errorType.value=="follow_limit_exceeded"){
                    if (!sharedDataViewModel.userIsMaxLevel) findNavController().navigate(R.id.action_add_friend_to_paywall)
                }
            }
        }
    }

    private fun searchPopulerPerson() {
        binding.txtSearch.textChangedFlow {
            searchTerm()
        }
        binding.txtSearch.setOnEditorActionListener { textView, action, keyEvent ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                searchTerm()
                hideNumericKeyboard()
                // Returning true consumes the search action; other actions fall through to default
                // handling.
                true
            } else {
                false
            }
        }
    }

    private fun searchTerm() {
        viewModel.setSearchTearm(binding.txtSearch.text.toString())
        // Clears the current list, then collects the search results
        lifecycleScope.launch {
            personAdapter.submitData(PagingData.empty())
        }.isCompleted.let {
            listJob?.cancel()
            listJob = lifecycleScope.launch {
                viewModel.figureListSearch.collect {
                    personAdapter.submitData(it)
                }
            }
        }
        hideNumericKeyboard()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPopularPersonBinding {
        return FragmentPopularPersonBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        initPopular()
        binding.toolbar.imgViewClose.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        searchPopulerPerson()
    }
}
