/*
 * Builds the paywall screen from the remote paywall config. Once the config is loaded, it fills
 * the header texts and background image, trims the product and config lists to suit the user's
 * current plan, and gives both lists to the card adapter. The fragment is the adapter's click
 * listener and remembers the tapped product, which the buy button passes to
 * mainActivity.purchaseSelnodex. An emission of ragReportState refetches the user, and each
 * user-data emission caches the user and closes the screen.
 */
package com.ellano.app.presentation.ui.premium.standartPaywall

import com.ellano.app.presentation.ui.bottomNav.home.Hilt_HomeFragmentBinding
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnodex.models.SelnodexPaywallProduct
import com.bumptech.glide.Glide
import com.ellano.app.R
import com.ellano.app.databinding.FragmentPremiumPageBinding
import com.ellano.app.model.SelnodexConfig
import com.ellano.app.model.SelnodexData
import com.ellano.app.model.enumData.SelnodexPackageName.CELESTIAL_EXPLORER
import com.ellano.app.model.enumData.SelnodexPackageName.COSMIC_VOYAGER
import com.ellano.app.presentation.viewModel.RemoteConfigState
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class PremiumPageFragmentBinding(override val screenName: String = "premium") :
    Hilt_HomeFragmentBinding<FragmentPremiumPageBinding>(),
    PremiumCardClickListener {
    private val userViewModel by viewModels<GetUserViewModel>()

    companion object {
        // -1 means no card is selected. Because the field lives in the companion, its value
        // outlasts any single fragment instance.
        private var PREMIUM_CARD_SELECTED: Int = -1
        var premiumCardSelected: Int
            get() = PREMIUM_CARD_SELECTED
            set(value) {
                PREMIUM_CARD_SELECTED = value
            }
    }

    /**
     * Stays null until a card is tapped; while it is null, the buy button does nothing.
     */
    private var selnodexPaywallProducts: SelnodexPaywallProduct? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPremiumPageBinding.inflate(inflater, container, false)

    private fun initUiSelnodex(data: SelnodexData) {
        val list = data.subscriptionList;
        val selnodexData = data.selnodexConfig.content

        firebaseAnalytics.logEventWithParam(
            "premium_screen_viewed",
            "paywall_id" to selnodexData.paywallId
        )

        // Premium users see their current plan name formatted into now_package instead of the
        // config title.
        if (sharedDataViewModel.userIsPremium) {
            binding.txtViewTitle.text =
                String.format(getString(R.string.now_package), sharedDataViewModel.getPlanName())
        } else {
            binding.txtViewTitle.text = selnodexData.title
        }
        binding.txtViewDesc.text = selnodexData.description
        binding.txtViewPremium.text =
            getString(if (sharedDataViewModel.userIsPremium) R.string.continue_ else R.string.buy_pro_version)
        // A CustomTarget puts the image into the layout background instead of an ImageView.
        // onLoadCleared is empty, so the last drawable stays in place.
        Glide.with(this)
            .load(selnodexData.imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.constraintLayout.background = resource
                }
            })
        // toMutableList makes new lists, so the removals in initRecyclerView leave the lists held
        // by data unchanged.
        initRecyclerView(list.toMutableList(), selnodexData.selnodexConfigs.toMutableList())

    }

    @SuppressLint("NotifyDataSetChanged")
    fun initRecyclerView(
        list: MutableList<SelnodexPaywallProduct>?,
        selnodexConfig: MutableList<SelnodexConfig>
    ) {
        // If either list is too short for the removals below, or list is null, the exception is
        // caught and no new adapter is set.
        try {
            // Drop the leading plans according to the user's current premium type
            if (sharedDataViewModel.getPlanName() == CELESTIAL_EXPLORER.nameId) {
                // Both lists lose the same leading entries so that they stay aligned by position,
                // which the adapter's label lookup depends on.
                list?.removeAt(0)
                selnodexConfig.removeAt(0)
            } else if (sharedDataViewModel.getPlanName() == COSMIC_VOYAGER.nameId) {
                // Example: with three products and three configs, a COSMIC_VOYAGER user keeps only
                // the third product, and that card is labelled by the third config entry.
                list?.removeAt(0)
                selnodexConfig.removeAt(0)
                list?.removeAt(0)
                selnodexConfig.removeAt(0)
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = PremiumPageCardAdapter(
                    list!!,
                    selnodexConfig,
                    this@PremiumPageFragmentBinding
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        AppHelper.setOnClickAction(binding.imgViewClose) {
            findNavController().popBackStack()
        }
        adjustEventUtil.trackEvent("aqrh9s", null)
        // Reading the current value first means a config that has already loaded renders at once;
        // the observer below handles later states.
        mainActivity.viewModel.remoteConfigSelnodex.value?.let {
            if (it is RemoteConfigState.LoadedState) {
                initUiSelnodex(it.data)
            } else if (it is RemoteConfigState.LoadingState) {
                loadingShowDialog(it.data)
            }
        }
        mainActivity.viewModel.remoteConfigSelnodex.observe(viewLifecycleOwner) {
            if (it is RemoteConfigState.LoadedState) {
                initUiSelnodex(it.data)
            } else if (it is RemoteConfigState.LoadingState) {
                loadingShowDialog(it.data)
            }
        }
        // A purchase can only start after a card has been tapped, because selnodexPaywallProducts
        // is set only in premiumCardClick.
        AppHelper.setOnClickAction(binding.txtViewPremium) {
            selnodexPaywallProducts?.let {
                adjustEventUtil.trackEvent("ifarzu", null)
                adjustEventUtil.trackEvent("7en977", null)
                mainActivity.purchaseSelnodex(it)
            }
        }
        // Any user-data emission closes this screen, including the refresh requested by the
        // purchase observer below.
        userViewModel.userData.observe(viewLifecycleOwner) {
            sharedDataViewModel.cacheManager.userData.value = it
            adjustEventUtil.trackEvent("o2oz44", null)
            findNavController().popBackStack()
        }
        // A finished subscription purchase (MainActivity.purchaseSelnodex) refreshes the user.
        mainActivity.viewModel.ragReportState.observe(this) {
            userViewModel.getUserDetail()
        }
        facebookEventUtil.facebookLogger.logEvent("view_plans")

    }

    /**
     * Only the product is kept; the position is not needed here because the adapter has already
     * stored it in premiumCardSelected.
     */
    override fun premiumCardClick(data: SelnodexPaywallProduct, position: Int) {
        this.selnodexPaywallProducts = data
    }
}
