/*
 * Shows the premium paywall and lets the user pick a plan card and buy it. Paywall data comes from
 * the activity view model's remote config state: a Success fills the title, description, button
 * text and background image, then builds the card list, and a Loading state shows a dialog. When a
 * card is tapped, PremiumPageCardAdapter calls premiumCardClick, which stores the product. The
 * premium button then passes that product to mainActivity.purchaseSelnodex and sends analytics
 * events. Products and card configs are matched by position, so trimming for the user's access
 * level must remove the same number of entries from both lists.
 */
package com.ellano.app.presentation.ui.premium

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.R
import com.ellano.app.databinding.FragmentPremiumPageBinding
import com.ellano.app.model.SelnodexConfig
import com.ellano.app.model.SelnodexData
import com.ellano.app.model.UserAccessLevel
import com.ellano.app.presentation.ui.premium.adapter.PremiumPageCardAdapter
import com.ellano.app.presentation.ui.premium.adapter.PremiumPageCardAdapter.PremiumCardClickListener
import com.ellano.app.presentation.viewModel.RemoteConfigState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PremiumPageFragment(override val screenName: String = "premium") : BaseFragment<FragmentPremiumPageBinding>() ,PremiumCardClickListener {

    /**
     * Product of the last tapped card; it stays null until a card is tapped, and the premium
     * button does nothing while it is null.
     */
    private var selnodexPaywallProducts: SelnodexPaywallProduct? = null

    override fun initView() {

        binding.imgViewClose.click {
            findNavController().popBackStack()
        }

        firebaseAnalytics.logEvent("premium_screen_viewed")
        adjustEventUtil.trackEvent("aqrh9s")

        // Handles a state that is already set when the view is built, before the observer below
        // sees any later change.
        mainActivity.viewModel.remoteConfigSelnodex.value?.let {
            when (it) {

                is RemoteConfigState.Success -> {
                    initUiSelnodex(it.data)
                }

                is RemoteConfigState.Loading -> {
                    loadingShowDialog(it.message)
                }

                else -> {
                }
            }
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed; only Success
        // and Loading have an effect.
        mainActivity.viewModel.remoteConfigSelnodex.observe(viewLifecycleOwner) {
            when (it) {

                is RemoteConfigState.Success -> {
                    initUiSelnodex(it.data)
                }

                is RemoteConfigState.Loading -> {
                    loadingShowDialog(it.message)
                }

                else -> {
                }
            }
        }

        // Analytics and Facebook events are sent in the same click right after purchaseSelnodex is
        // called, using the selected product's fields.
        binding.txtViewPremium.click {
            // Without a selected card, the click sends neither a purchase nor any event.
            selnodexPaywallProducts?.let {
                mainActivity.purchaseSelnodex(it)
                adjustEventUtil.trackEvent("ifarzu")
                firebaseAnalytics.logEvent("subscribe_success", mapOf(
                    "subscription_id" to it.vendorProductId,
                    "subscribe_success" to it.localizedTitle,
                    "currency" to it.price.currencyCode
                ))
                adjustEventUtil.trackEvent("7en977")
                facebookEventUtil.logEventWithParams("Purchased", bundleOf().apply {
                    putString("transaction_id", it.variationId)
                    putString("service_type", "premium")
                    putString("subscription_type",it.productDetails.toString())
                })
            }
        }

        // This observer is bound to the fragment rather than its view; each emission logs an event
        // and leaves the screen.
        mainActivity.viewModel.onBackFragment.observe(this) {
            adjustEventUtil.trackEvent("o2oz44")
            findNavController().popBackStack()
        }

        facebookEventUtil.logEvent("view_plans")

    }

    /**
     * Premium users see a title formatted with their access level and the "extra" button text;
     * other users get the paywall's own title and the plain button text.
     */
    private fun initUiSelnodex(data: SelnodexData) {

        val list = data.products

        // A null userIsPremium counts as not premium.
        if (sharedDataViewModel.userIsPremium == true) {
            binding.txtViewTitle.text =
                getString(R.string.now_package).format(mainActivity.viewModel.userAcessLevel.value)
        } else {
            binding.txtViewTitle.text = data.paywall.content.title
        }

        binding.txtViewDesc.text = data.paywall.content.description

        if (sharedDataViewModel.userIsPremium == true) {
            binding.txtViewPremium.text = getString(R.string.start_with_extra)
        } else {
            binding.txtViewPremium.text = getString(R.string.start_with)
        }

        // Loads the image into a custom target so it becomes the layout background instead of an
        // ImageView source; because onLoadCleared is empty, the last background stays when the
        // request is cleared.
        Glide.with(this).load(data.paywall.content.imageUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
               binding.constraintLayout.background = resource

            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

        // Both lists are copied because initRecyclerView removes entries in place. This leaves
        // data.products and selnodexConfigs unchanged.
        initRecyclerView(list.toMutableList(), data.paywall.content.selnodexConfigs.toMutableList())
    }

    /**
     * Removes the leading plans that the access level already covers, then installs the card
     * adapter. With three products, CELESTIAL_EXPLORER leaves two and COSMIC_VOYAGER leaves one,
     * and any other level keeps all three. Any exception, such as removeAt on a list that is too
     * short or a null list at list!!, is caught and printed, and no new adapter is set.
     */
    fun initRecyclerView(list: MutableList<SelnodexPaywallProduct>?, selnodexConfig: MutableList<SelnodexConfig>) {
        binding.apply {

            try {
                // Drop the leading plans the user's access level already covers
                when (mainActivity.viewModel.userAcessLevel.value) {
                    UserAccessLevel.CELESTIAL_EXPLORER.key -> {
                        list?.removeAt(0)
                        selnodexConfig.removeAt(0)
                    }

                    UserAccessLevel.COSMIC_VOYAGER.key -> {
                        list?.removeAt(0)
                        selnodexConfig.removeAt(0)
                        list?.removeAt(0)
                        selnodexConfig.removeAt(0)
                    }
                }

                recyclerView.layoutManager = LinearLayoutManager(requireContext())

                // The fragment itself is the click listener, so card taps come back through
                // premiumCardClick.
                recyclerView.adapter = PremiumPageCardAdapter(list!!, selnodexConfig, this@PremiumPageFragment)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    companion object{
        /**
         * Position of the highlighted card, and -1 means none. Because it is in the companion
         * object, every instance shares it, and it keeps its value after the fragment is
         * destroyed.
         */
        var premiumCardSelected = -1
    }

    override fun premiumCardClick(data: SelnodexPaywallProduct) {
        selnodexPaywallProducts = data
    }

    /**
     * Inflated without attaching to the container, as the fragment manager adds the view itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPremiumPageBinding = FragmentPremiumPageBinding.inflate(inflater, container, false)

}
