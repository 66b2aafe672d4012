/*
 * Shows the premium paywall screen and reports analytics around it. initView wires the close
 * button, logs view events and follows the activity's remote-config state, opening a loading
 * dialog while it loads and handing loaded data to initUiSelnodex. Tapping the premium button
 * starts a purchase through the activity for the stored product, then logs the subscription
 * events. The activity's onBackFragment signal closes the screen.
 */
package com.ellano.app.presentation.ui.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.databinding.FragmentNewPremiumPackagesBinding
import com.ellano.app.model.SelnodexData
import com.ellano.app.presentation.viewModel.RemoteConfigState
import dagger.hilt.android.AndroidEntryPoint
import o3.logEvent
import q3.ClickHelper

@AndroidEntryPoint
class NewPremiumPackages (override val screenName: String = "premium") : BaseFragment<FragmentNewPremiumPackagesBinding>() {


    private var selnodexPaywallProducts: SelnodexPaywallProduct? = null

    override fun initView() = with(ClickHelper) {

        binding.imgViewClose.onClick {
            findNavController().popBackStack()
        }

        firebaseAnalytics.logEvent("premium_screen_viewed")


        // Handles a state that already exists before observing starts; a null value is skipped
        // here.
        mainActivity.viewModel.remoteConfigSelnodex.value?.let { state ->
            when (state) {
                is RemoteConfigState.Loading -> {
                    loadingShowDialog(state.data)
                }

                is RemoteConfigState.Loaded -> {
                    initUiSelnodex(state.data)
                }
            }
        }

        // Follows later state changes for as long as the fragment's view lives.
        mainActivity.viewModel.remoteConfigSelnodex.observe(viewLifecycleOwner){ state ->
            when (state) {
                is RemoteConfigState.Loading -> {
                    loadingShowDialog(state.data)
                }

                is RemoteConfigState.Loaded -> {
                    initUiSelnodex(state.data)
                }
            }
        }

        binding.txtViewPremium.onClick {
            // If no product is stored, the tap does nothing.
            selnodexPaywallProducts?.let {

                // The events below are sent as soon as purchaseSelnodex is called, within this same
                // tap.
                mainActivity.purchaseSelnodex(it)
                adjustEventUtil.track("ifarzu")
                firebaseAnalytics.logEvent("subscribe_success", mapOf(
                    "subscription_id" to it.vendorProductId,
                    "subscribe_success" to it.localizedTitle,
                    "currency" to it.price.currencyCode
                ))

                // Purchase details for the Facebook event go in as string entries of a bundle;
                // subscription_type is the text form of productDetails.
                val params = bundleOf()
                params.putString("transaction_id", it.variationId)
                params.putString("service_type", "premium")
                params.putString("subscription_type", it.productDetails.toString())

                facebookEventUtil.logEvent("Purchased", params)
            }

        }

        // Any emission, whatever its value, pops this screen off the back stack.
        mainActivity.viewModel.onBackFragment.observe(this@NewPremiumPackages) {
            findNavController().popBackStack()
        }

        facebookEventUtil.logEvent("view_plans")

    }


    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentNewPremiumPackagesBinding {
        // attachToParent is false so that the fragment framework adds the view itself.
        return FragmentNewPremiumPackagesBinding.inflate(inflater, parent, false)
    }

    private fun initUiSelnodex(data: SelnodexData) {

    }

}
