/*
 * Shows the discovery feed as a vertical list of cards and routes each card tap to a screen chosen
 * by its card type. Setup registers observers on the fragment-scoped view model before requesting
 * data, so loaded content rebuilds the list and loading changes toggle a dialog. The adapter
 * reports taps and shares back through this fragment's CardListener methods. A tap logs analytics,
 * then packs the card's content, and sometimes its position, into a Bundle for navigation or shows
 * a dialog. Sharing renders the tapped view to a bitmap.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.R
import com.ellano.app.databinding.FragmentDiscoveryBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.DiscoveryCardType
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.appDialogs.DiscoveryCardDialog
import com.ellano.app.presentation.ui.bottomNav.discovery.adapter.DiscoveryMainAdapter
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel

import dagger.hilt.android.AndroidEntryPoint

import m3.DateUtil

import o3.logEvent
import o3.logEventListCheck

import q3.UiUtil
import q3.UiUtil.setOnClick

import u.AdListener
import u.CardListener

/**
 * The screen name defaults to "discover" and is what getScreenName reports. Implementing
 * CardListener and AdListener lets the adapter and dialogs call back into this fragment.
 */
@AndroidEntryPoint
class DiscoveryFragment(private val screenName: String = "discover") : BaseFragment<FragmentDiscoveryBinding>(),
    CardListener, AdListener {

    override fun getScreenName() = screenName

    private val viewModel: DiscoveryViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDiscoveryBinding =
        FragmentDiscoveryBinding.inflate(inflater, parent, false)

    /**
     * The content observer is registered first and the data request is sent last, after the
     * progress observer is attached.
     */
    override fun initView() {
        initContent()
        // If the premium check for "discovery" passes, this navigates to the premium screen, but
        // the rest of the setup still runs.
        if (showPremiumScreen("discovery")) {
            findNavController().navigate(R.id.navigate_to_premiumFragment)
        }
        viewModel.showProgress.observe(viewLifecycleOwner) { isLoading ->
            loadingShowDialog(isLoading)
        }
        // The request carries the premium and max-level flags held in sharedDataViewModel, so the
        // view model can choose content per user state.
        viewModel.getDiscoveryService(sharedDataViewModel.userIsPremium,sharedDataViewModel.userIsMaxLevel)
        binding.toolbar.imgViewNotification.setOnClick {
            findNavController().navigate(R.id.navigate_to_notificationFragment)
        }
        // The unread-marker view is handed over so notificationIsRead can update it.
        notificationIsRead(binding.toolbar.imgViewNotRead)
    }

    private fun initContent() {
        // Each emission creates a new layout manager and a new adapter. The whole list is rebuilt
        // rather than updated in place.
        viewModel.contentData.observe(viewLifecycleOwner) {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = DiscoveryMainAdapter(content = it, cardListener = this@DiscoveryFragment)
            }
        }
    }

    /**
     * Despite its name, dailyAffirmation carries any card type. Every tap logs a click event and a
     * view event with the type's name and today's date before the when-branch runs.
     */
    override fun onCardListener(dailyAffirmation: DiscoveryCardType, content: CardContentData?, position: Int?) {
        firebaseAnalytics.logEvent("click_discovery_contents", "content_type" to dailyAffirmation.name)
        firebaseAnalytics.logEventListCheck(
            "view_discovery_contents",
            listOf(
                "view_date" to DateUtil.currentDate(),
                "content_type" to dailyAffirmation.name
            )
        )
        when (dailyAffirmation) {
            DiscoveryCardType.SELVITEC -> {
                firebaseAnalytics.logEvent("click_selvitec")
                findNavController().navigate(
                    R.id.navigate_selvitecFragment
                )
            }
            DiscoveryCardType.COSMIC_EVENTS -> {
                val bundle = Bundle()
                bundle.putParcelable("content", content)
                // The position is stored only when the caller supplied one. Otherwise the Bundle
                // holds just the content.
                position?.let {
                    bundle.putInt("position",position)
                }
                findNavController().navigate(
                    R.id.navigate_discoveryOpenListFragment, bundle
                )
            }
            DiscoveryCardType.DAILY_AFFIRMATION -> {
                // The dialog gets the content's description and image, or nulls if content is
                // null. It is shown through the parent fragment's child fragment manager, with
                // this fragment as its listener.
                DiscoveryCardDialog.newInstance(content?.description,content?.image, listener = this).show(requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
            }
            DiscoveryCardType.WEEKLY_SUGGESTION_CARDS -> {
                val bundle = Bundle()
                bundle.putParcelable("content", content)
                position?.let {
                    bundle.putInt("position",position)
                }
                findNavController().navigate(
                    R.id.navigate_discoveryOpenListFragment, bundle
                )
            }
            // These four single-suggestion types open the single-item screen with only the content
            // and no position.
            DiscoveryCardType.WEEKLY_SUGGESTION_CARD,
            DiscoveryCardType.WEEKLY_SUGGESTION_MEDITATION,
            DiscoveryCardType.WEEKLY_SUGGESTION_RITUAL,
            DiscoveryCardType.WEEKLY_SUGGESTION -> {
                val bundle = Bundle()
                bundle.putParcelable("content", content)
                findNavController().navigate(
                    R.id.navigate_discoveryOpenFragment, bundle
                )
            }
            // Upgrade and premium cards log the premium click with "discovery" as the requesting
            // screen and fire an Adjust tracking event before opening the premium screen.
            DiscoveryCardType.UPGRADE_CARD, DiscoveryCardType.PREMIUM_CARD -> {
                firebaseAnalytics.logEvent(
                    "click_become_premium", "request_screen" to "discovery"
                )
                adjustEventUtil.adjustTrackEvent("7en977")

                findNavController().navigate(R.id.navigate_to_premiumFragment)
            }
            else -> {}
        }
    }

    /**
     * Sharing logs the card type, then draws the tapped view into a bitmap for the share intent.
     * Without storage permission, only a message asking for permission is shown.
     */
    override fun onShareListener(view: View, cardType: DiscoveryCardType) {
        firebaseAnalytics.logEvent("click_share", "content_type" to cardType)

        if (mainActivity.haveStoragePermission()) {
            ContextCompat.startActivity(requireContext(), UiUtil.createShareIntent(view.drawToBitmap(), requireContext())!!, null)
        } else {
            UiUtil.showMessage(requireContext(), getString(R.string.req_permission))
        }
    }

    /**
     * Ad callbacks start an interstitial with this key and the argument 1.
     */
    override fun showAds() {
        initIntersitial("andSwipeDiscoveryInterstitial", 1)
    }
}
