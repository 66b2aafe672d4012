/*
 * Shows a loaded paywall and answers its events: closes, links, purchases and restores.
 * onViewReady draws the paywall and configuration that the loading screen left in uiState, minus
 * the user's current plan, or closes at once when no paywall is held. Every close, whether from
 * the Close action or the back button, runs handlePaywallClose. That method first leaves the
 * screen, then advances stored counters driven by the "discounted_paywall" remote config, which
 * can open the loading screen again with a discount placement. A finished purchase refreshes
 * premium state, logs analytics events and routes by onboarding state and product id.
 */
package com.ellano.app.presentation.ui.premium.selnodexUiPaywall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.BrazeUserAttributeCallback
import app.analytics.sendSelnodexEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.activity.addCallback
import app.hilt.ui.BaseCalendarFragment
import app.preferences.AppPreferences
import app.ui.binding.CelestialBinding
import app.ui.dialog.AppHelper
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.ui.SelnodexPaywallView
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.listeners.SelnodexUiEventListener
import com.ellano.app.R
import com.ellano.app.model.DiscountPaywallData
import com.ellano.app.model.enumData.SelnodexPackageName
import com.ellano.app.model.userData.UserVO
import com.google.gson.GsonBuilder

class SelnodexUiPaywallFragmentBinding(override val screenName: String = "premium") :
    BaseCalendarFragment<CelestialBinding>(), SelnodexUiEventListener {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment.
     */
    private val selnodexPaywallViewModel : SelnodexPaywallViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CelestialBinding {
        // The layout root must be an SelnodexPaywallView, or the cast below throws.
        val rootView = inflater.inflate(R.layout.fragment_selnodex_ui_paywall, group, false)
            ?: throw NullPointerException("rootView")
        return CelestialBinding(rootView as SelnodexPaywallView, 2)
    }

    override fun onViewReady() {
        val products = uiState().products.value
        // Drops each product whose productDetails.name equals the current plan name, so the plan
        // the user already holds is not listed; a null list stays null.
        val filteredProducts = products?.filter {
            sharedDataViewModel.getPlanName() != it.productDetails.name
        }
        // USERNAME resolves to the loaded user's name, or to null when no UserVO is held.
        val map = mapOf("USERNAME" to (sharedDataViewModel.userVoLiveData.value as UserVO?)?.name)
        // With no loaded paywall, the screen closes at once. If the view is not an
        // SelnodexPaywallView, the method returns before the back callback is added.
        uiState().paywall.value?.let {
            (view as? SelnodexPaywallView ?: return).showPaywall(
                uiState().viewConfiguration.value!!,
                filteredProducts,
                this@SelnodexUiPaywallFragmentBinding,
                tagResolver = BrazeUserAttributeCallback(map)
            )
        } ?: handlePaywallClose()

        // Bound to viewLifecycleOwner, the callback goes away with the view; until then, Back runs
        // the same close flow as the paywall's Close action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handlePaywallClose() }
    }

    /**
     * Navigation happens before the discount check, so a discount paywall opened below lands on
     * top of whichever screen is reached here.
     */
    fun handlePaywallClose() {
        sharedDataViewModel.logEvent("paywall_close",null)

        // During onboarding the back stack is popped through onboardingFragment, inclusive, before
        // the notification request screen opens; otherwise only this screen is popped.
        if (uiState().isOnboarding) {
            findNavController().popBackStack(R.id.onboardingFragment,true)
            findNavController().navigate(R.id.notificationRequestFragment)
        }else
            findNavController().popBackStack()


        val dataRemote = uiState().remoteConfig.getString("discounted_paywall")

        // A null parse result, or a config with discountedPaywallEnabled false, skips everything
        // below.
        val discountedPaywall =
            GsonBuilder().create().fromJson(dataRemote, DiscountPaywallData::class.java)
                ?.takeIf { it.discountedPaywallEnabled }

        discountedPaywall?.let { paywall->
            try {
                // Counts closes while the discount is enabled. With sessionCount 3, the first two
                // closes only store 1 and 2, and the third reaches the threshold.
                var discountPWRCount =
                    AppPreferences.preferences.getInt("discount_session_count", 0)
                discountPWRCount++
                AppPreferences.putValue(discountPWRCount, "discount_session_count")

                if (discountPWRCount >= paywall.sessionCount) {

                    // With isMultiTimeShow false, the discount shows only until
                    // discount_pw_multi_time is set, which happens when the discount paywall
                    // opens, so at most once.
                    val showF: Boolean =
                        if (paywall.isMultiTimeShow)
                            true
                        else {
                            !AppPreferences.preferences.getBoolean(
                                "discount_pw_multi_time", false
                            )
                        }

                    if (showF) {
                        // Starts at 1 when unset. With discountedPaywallCount 2, the first
                        // qualifying close reads 1 and stores 2, and the next reads 2 and opens
                        // the discount. After the reset to 0, a round stores 1 and 2 before the
                        // third qualifying close opens it.
                        var pwCount = AppPreferences.preferences.getInt(
                            "discount_pw_cache_count",
                            1
                        )
                        if (pwCount >= paywall.discountedPaywallCount) {

                            // Both counters go back to 0 and the one-time flag is set before
                            // navigating, so the next round starts from the beginning.
                            pwCount = 0
                            AppPreferences.putValue(pwCount, "discount_pw_cache_count")
                            discountPWRCount = 0
                            AppPreferences.putValue(
                                discountPWRCount,
                                "discount_session_count"
                            )
                            AppPreferences.putValue(true, "discount_pw_multi_time")
                            // Reopens the loading screen, which fetches this placement and shows
                            // it through the same flow.
                            findNavController().navigate(
                                R.id.selnodexBaseUiPaywall,
                                bundleOf("paywallName" to paywall.discountedPaywallName)
                            )
                        } else {
                            pwCount++
                            AppPreferences.putValue(pwCount, "discount_pw_cache_count")
                        }
                    }
                }
            }catch (e:Exception){
                firebaseAnalytics.recordCrash("discounted_paywall",e)
            }
        }
    }

    override fun onActionPerformed(
        action: SelnodexUI.Action,
        context: Context
    ) {
        // Close runs the full close flow, OpenUrl goes through AppHelper.openUrlSafely, and other
        // actions change nothing here.
        if (action == SelnodexUI.Action.Close)
            handlePaywallClose()
        else if (action is SelnodexUI.Action.OpenUrl)
            AppHelper.openUrlSafely(requireContext(), action.url)
        else if (action is SelnodexUI.Action.Custom) {
        }
    }

    override fun onAwaitingSubscriptionUpdateParams(
        product: SelnodexPaywallProduct,
        context: Context,
        onSubscriptionUpdateParamsReceived: SelnodexUiEventListener.SubscriptionUpdateParamsCallback
    ) {
        // Answers at once with null for every product, so no update parameters are supplied.
        onSubscriptionUpdateParamsReceived(null)
    }


    override fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean {
        return false
    }

    override fun onPaywallClosed() {
    }

    override fun onPaywallShown(context: Context) {
    }

    override fun onProductSelected(
        product: SelnodexPaywallProduct,
        context: Context
    ) {
    }

    override fun onPurchaseFailure(error: SelnodexError, product: SelnodexPaywallProduct, context: Context) {
        // when finished purchases with any error
    }

    override fun onPurchaseFinished(
        purchaseResult: SelnodexPurchaseResult,
        product: SelnodexPaywallProduct,
        context: Context
    ) {
        // A cancel ends here with no logging or navigation; any other result goes through every
        // step below.
        if (purchaseResult == SelnodexPurchaseResult.UserCanceled)
            return
        // userIsPremium is read right after getPremium(). When it is true, the purchase is also
        // logged as an upgrade from the current plan name to the new product id.
        sharedDataViewModel.getPremium()

        if (sharedDataViewModel.userIsPremium) {
            // upgrade or downgrade
            analyticsEvents.trackEvent("ifarzu",(sharedDataViewModel.userVoLiveData.value as UserVO?)?.id)
            brazeEventManager.logEvent(
                "upgrade_success",
                mapOf(
                    "previous_premium_package" to sharedDataViewModel.getPlanName(),
                    "new_premium_package" to product.vendorProductId,
                )
            )
        }
        sharedDataViewModel.logEvent("subscription_started",null)
        // Logged for every non-canceled purchase, so an upgrade produces both upgrade_success and
        // subscribe_success.
        brazeEventManager.logEvent(
            "subscribe_success",
            mapOf(
                "subscription_id" to product.vendorProductId,
                "subscription_name" to product.localizedTitle,
                "currency" to product.price.currencyCode,
                "package_price" to product.price.amount.toString()
            )
        )

//        -----------  Facebook Event------------

        val params = Bundle(0).apply {
            // transaction_id carries the product's variationId, and subscription_type carries the
            // toString() of productDetails.
            putString("transaction_id", product.variationId)
            putString("service_type", "premium")
            putString("subscription_type", product.productDetails.toString())
        }

        eventTracker.facebookLogger.logEvent("Purchased", params)

        analyticsEvents.trackEvent("o2oz44",(sharedDataViewModel.userVoLiveData.value as UserVO?)?.id)

        // During onboarding, every purchase leads to the notification request screen, whatever the
        // product.
        if (uiState().isOnboarding) {
            findNavController().navigate(R.id.notificationRequestFragment)
        } else
            when {
                // The exact ad-free id is checked before the "sollanex" substring match. Any other
                // product goes to onboarding.
                SelnodexPackageName.AD_FREE.nameId == product.vendorProductId -> {
                    findNavController().navigate(R.id.selnodexUipaywall_to_home)
                }

                // Ids containing "sollanex" count as non-subscription purchases. They are reported
                // through selnodexEventManager, and the screen pops back.
                product.vendorProductId.contains("sollanex") -> {
                    // Runs in the ViewModel's scope; with no user id, the launch returns without
                    // sending.
                    selnodexPaywallViewModel.viewModelScope.launch {
                        sendSelnodexEvent(
                            (sharedDataViewModel.userVoLiveData.value as UserVO?)?.id ?: return@launch,
                            product.vendorProductId,
                            selnodexPaywallViewModel.selnodexEventManager
                        )
                    }
                    // The logging and the pop do not wait for the launched report.
                    sharedDataViewModel.logEvent("non_subscription_purchase",product.vendorProductId)
                    findNavController().popBackStack()
                }

                else -> {
                    findNavController().navigate(R.id.selnodexUipaywall_to_onboarding)
                }
            }
    }

    override fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context) {
        // when started purchases
    }

    override fun onRenderingError(error: SelnodexError, context: Context) {
        error.printStackTrace()
    }

    override fun onRestoreFailure(
        error: SelnodexError,
        context: Context
    ) {
    }

    override fun onRestoreStarted(context: Context) {
    }

    override fun onRestoreSuccess(profile: SelnodexProfile, context: Context) {

        val subscriptions = profile.accessLevels
        // Only these three access level ids are checked; a missing entry counts as inactive
        // through the == true test.
        if (subscriptions[SelnodexPackageName.COSMIC_VOYAGER.nameId]?.isActive == true ||
            subscriptions[SelnodexPackageName.CELESTIAL_EXPLORER.nameId]?.isActive == true ||
            subscriptions[SelnodexPackageName.STELLAR_PIONEER.nameId]?.isActive == true
        ) {

            findNavController()
        }
    }
}
