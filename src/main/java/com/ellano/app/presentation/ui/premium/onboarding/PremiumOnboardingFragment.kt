/*
 * Shows premium onboarding slides in a pager with a page indicator and one action button.
 * setupView loads premium state when none is cached. It then picks the slide list for the app
 * language from shared onboarding data and attaches the adapter, indicator, click listener and
 * page callback. The page callback relabels the button as pages change, and the click listener
 * either advances a page or finishes. A non-premium user's first finishing tap only sets
 * navigateHomeOnResume, and onResume navigates home whenever that flag is true.
 */
package com.ellano.app.presentation.ui.premium.onboarding

import onboarding.PremiumOnboardingBase
import app.premium.welcome.WelcomeAdapter
import app.preferences.AppPreferences
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ellano.app.databinding.FragmentPremiumOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import me.relex.circleindicator.CircleIndicator3

@AndroidEntryPoint
class PremiumOnboardingFragment(
    override val screenName: String = "premium_onboarding"
) : PremiumOnboardingBase<FragmentPremiumOnboardingBinding>() {
    /**
     * Set only by the click listener on a non-premium user's first finishing tap. This class never
     * clears it, so once true every later onResume navigates home.
     */
    var navigateHomeOnResume = false

    private val viewModel: PremiumOnboardingViewModel by viewModels()

    /**
     * Inflates without attaching to group and throws a NullPointerException naming a missing view
     * before any binding is built.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentPremiumOnboardingBinding {
        val root = inflater.inflate(LayoutResources.fragment_premium_onboarding, group, false)
        val circleIndicator = ViewBindings.findChildViewById<CircleIndicator3>(root, ResourceIds.circleIndicator)
        val imgView = ViewBindings.findChildViewById<ImageView>(root, ResourceIds.img_view)
        val txtViewButton = ViewBindings.findChildViewById<TextView>(root, ResourceIds.txtViewButton)
        val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(root, ResourceIds.viewPager2)
        if (circleIndicator == null || imgView == null || txtViewButton == null || viewPager2 == null) {
            // The first null in this order wins: with both img_view and viewPager2 absent, the
            // message names img_view.
            val missingId = when {
                circleIndicator == null -> ResourceIds.circleIndicator
                imgView == null -> ResourceIds.img_view
                txtViewButton == null -> ResourceIds.txtViewButton
                else -> ResourceIds.viewPager2
            }
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(missingId)}"
            )
        }
        return FragmentPremiumOnboardingBinding.bind(root)
    }

    override fun setupView() {
        val sharedViewModel = sharedViewModel()
        // Load the premium state only while none is held yet.
        if (sharedViewModel.premiumCacheManager.premiumInfo == null) {
            sharedViewModel.getPremium()
        }

        val premiumOnboarding = sharedData().getPremiumOnboarding()
        // Without onboarding data the screen leaves at once, but the listeners below are still
        // attached to the pager and button.
        if(premiumOnboarding==null){
            findNavController().navigateUp()
        } else {
            // Reading the delegate makes sure the view model is created
            viewModel

            // Codes not listed fall back to English, so a language code of "de" shows
            // enPremiumData.
            val premiumData = when (AppPreferences.getAppLanguage()) {
                "en" -> premiumOnboarding.enPremiumData
                "tr" -> premiumOnboarding.trPremiumData
                "fr" -> premiumOnboarding.frPremiumData
                "es" -> premiumOnboarding.esPremiumData
                else -> premiumOnboarding.enPremiumData // Default to English if no match is found
            }

            // An empty list leaves the pager without an adapter and the indicator unattached.
            if (premiumData.isNotEmpty()) {
                binding.viewPager2.adapter = WelcomeAdapter(premiumData)
                binding.circleIndicator.setViewPager(binding.viewPager2)
            }

        }


        // Set click listener for the txtViewButton
        binding.txtViewButton.setOnClickListener(NextClickListener())

        // Register for page change callbacks
        binding.viewPager2.registerOnPageChangeCallback(PageChangeListener())
    }

    /**
     * Moves one page on; the last page sends a non-premium user to the paywall the first time and
     * home after that, and a premium user home at once.
     */
    private inner class NextClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                val currentPage = binding.viewPager2.currentItem
                // With three pages the last index is 2: taps on pages 0 and 1 advance, and a tap
                // on page 2 finishes.
                if (currentPage < binding.viewPager2.adapter!!.itemCount - 1) {
                    binding.viewPager2.currentItem = currentPage + 1
                } else if (!sharedDataViewModel.premiumCacheManager.isPremium()) {
                    // The first finishing tap logs the premium screen and arms the flag read by
                    // onResume; a second tap navigates home directly.
                    if (!navigateHomeOnResume) {
                        logPremiumScreenViewed(null, "screen")
                        navigateHomeOnResume = true
                    } else {
                        findNavController().navigate(ResourceIds.homeFragment, null, null)
                    }
                } else {
                    findNavController().navigate(ResourceIds.homeFragment, null, null)
                }
            } catch (e: Exception) {
                // Any exception in the tap, including the one !! raises when the pager has no
                // adapter, is reported under screenName instead of being thrown.
                firebaseAnalytics.recordCrash(screenName, e)
            }
        }
    }

    /** The last page's button finishes the onboarding; the others move on. */
    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        /**
         * With three pages, selecting position 2 shows the finish label, and positions 0 or 1 show
         * next.
         */
        override fun onPageSelected(position: Int) {
            // The !! throws if the pager has no adapter.
            if (position == binding.viewPager2.adapter!!.itemCount - 1) {
                binding.txtViewButton.text = resources.getString(StringIds.onboarding_finish)
            } else {
                binding.txtViewButton.text = resources.getString(StringIds.next)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, for as long as the flag is true.
        if (navigateHomeOnResume) {
            findNavController().navigate(ResourceIds.homeFragment, null, null)
        }
    }

    /**
     * Returns the constructor's screenName, which is "premium_onboarding" unless another value is
     * passed.
     */
    fun trackingName(): String = screenName
}
