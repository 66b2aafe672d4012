/*
 * Shows a paged list of consultants from an AstrologyListViewModel in a ViewPager2 with a circle
 * indicator, and turns taps on its action views into navigation and analytics events. initView
 * loads the list first, then puts the shared clickListener on five views. The list is cached in
 * sharedDataViewModel.teldetraList. When that cache is empty, the fragment observes the view model
 * and builds the adapter once data arrives; otherwise it builds the adapter straight from the
 * cache. Item taps come back through onClickItem, which reads the cached list by index.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.adapter.teldetra.AstrologsAdapter
import com.ellano.app.databinding.FragmentRalterexBinding
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import dagger.hilt.android.AndroidEntryPoint
import o3.trackEvent
import q3.DialogUtils
import w.UserSession

@AndroidEntryPoint
class RalterexFragment(override val screenName: String = "tab_teldetra") :
    Hilt_RalterexFragment<FragmentRalterexBinding>(),
    AstrologsAdapter.OnItemClickListener {

    private val teldetraViewModel: AstrologyListViewModel by viewModels()

    /**
     * One listener serves all five views. The when compares the clicked View against binding
     * fields, so a view not listed there does nothing. A logged-out tap shows a login dialog and
     * logs a registration-request event instead.
     */
    private val clickListener = View.OnClickListener {
        // Only logged-in users may open these screens
        if (UserSession.isLoggedIn()) {
            when (it) {
                binding.imgViewQuest -> {
                    findNavController().navigate(R.id.action_bottom_teldetra_fragment_to_ask_question_fragment)
                    firebaseAnalytics.trackEvent("selected_ask_question")
                }

                binding.imgViewGarriLix -> {
                    firebaseAnalytics.trackEvent("selected_annual_forecast")
                    findNavController().navigate(R.id.action_bottom_teldetra_fragment_to_annual_forecast)
                }

                binding.txtViewGetQuest -> {
                    findNavController().navigate(R.id.action_global_full_screen_questionaire_fragment)
                }

                binding.imgRelationShip -> {
                    findNavController().navigate(R.id.action_bottom_teldetra_fragment_to_relationship_fitness_form)
                    firebaseAnalytics.trackEvent("selected_relationship_fit")
                }

                binding.toolbar.imgViewNotification -> {
                    findNavController().navigate(R.id.action_global_notification_fragment)
                }
            }
        } else {
            DialogUtils.showLoginRequired(requireContext(), getString(R.string.login_must))
            firebaseAnalytics.trackParamEvent("request_to_register", Pair("request_page", "consultant"), facebookEventUtil)
        }
    }

    private fun executeListTeldetra() {
        // A size of zero means nothing is cached yet. Both observers are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        if (sharedDataViewModel.teldetraList.size == 0) {
            teldetraViewModel.showProgress.observe(viewLifecycleOwner) {
                loadingShowDialog(it)
            }
            teldetraViewModel.listTeldetraData.observe(viewLifecycleOwner) {
                // Null emissions are skipped, and each non-null emission rebuilds the adapter.
                if (it != null) initTeldetraList()
            }
        } else {
            // On this cached path no observer is attached, so the list is not refreshed from the
            // view model.
            binding.viewPager2.adapter = AstrologsAdapter(
                sharedDataViewModel.teldetraList,
                requireContext(),
                this
            )
            binding.circleIndicator.setViewPager(binding.viewPager2)
        }
    }

    private fun initTeldetraList() {
        // Only a non-null value replaces the cache. The adapter below still gets the raw value,
        // which may be null.
        teldetraViewModel.listTeldetraData.value?.let { list ->
            sharedDataViewModel.teldetraList = list
        }
        binding.viewPager2.adapter = AstrologsAdapter(
            teldetraViewModel.listTeldetraData.value,
            requireContext(),
            this
        )
        binding.circleIndicator.setViewPager(binding.viewPager2)
    }

    override fun initView() {

        executeListTeldetra()

        binding.imgViewQuest.setOnClickListener(clickListener)
        binding.imgViewGarriLix.setOnClickListener(clickListener)
        binding.txtViewGetQuest.setOnClickListener(clickListener)
        binding.imgRelationShip.setOnClickListener(clickListener)
        binding.toolbar.imgViewNotification.setOnClickListener(clickListener)
        notificationIsRead(binding.toolbar.imgViewNotRead)

        // This check runs after the listeners are wired. When it is true, the fragment navigates
        // to the premium tab right after setup.
        if (showPremiumScreen("consultant")) {
            findNavController().navigate(R.id.action_bottom_teldetra_fragment_to_premiumTabFragment)
        }
    }

    /**
     * The index is passed to the profile screen and also used to read the cached list for the
     * event's name. An index outside teldetraList throws.
     */
    override fun onClickItem(index: Int) {
        findNavController().navigate(
            R.id.action_bottom_teldetra_fragment_to_teldetra_profile_screen,
            bundleOf("index" to index)
        )
        firebaseAnalytics.trackParamEvent(
            "selected_consultant",
            Pair("consultant_name", sharedDataViewModel.teldetraList[index].name),
            facebookEventUtil
        )
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRalterexBinding {
        // attachToParent is false because the fragment host adds the view itself.
        return FragmentRalterexBinding.inflate(inflater, container, false)
    }
}
