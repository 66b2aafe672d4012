package com.ellano.app.presentation.ui.premium.onboarding

import app.ui.events.ViewClickHandler
import databinding.Brush
import onboarding.StoryItemListener
import app.premium.welcome.WelcomeAdapter
import app.presentation.transit.PageChangeDispatcher
import app.preferences.AppPreferences
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import views.ViewFinder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import me.relex.circleindicator.CircleIndicator3

@AndroidEntryPoint
class PremiumOnboardingFragment(
    private val screenName: String = "premium_onboarding"
) : StoryItemListener<Brush>() {
    /**
     * Checked on every resume, and nothing in this class clears it, so each resume navigates home
     * while it stays true.
     */
    var navigateHomeOnResume = false

    private val viewModel: PremiumOnboardingViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val root = inflater.inflate(LayoutResources.fragment_premium_onboarding, group, false)
        // All four views must exist in the layout, or createBinding throws NullPointerException
        // naming the first missing ID.
        val imgViewClose = ViewFinder.findChildViewById(ResourceIds.circleIndicator, root) as CircleIndicator3?
        val txtButton = ViewFinder.findChildViewById(ResourceIds.img_view, root) as ImageView?
        val txtViewTitle = ViewFinder.findChildViewById(ResourceIds.txtViewButton, root) as TextView?
        val wrapWidth = ViewFinder.findChildViewById(ResourceIds.viewPager2, root) as ViewPager2?
        if (imgViewClose == null || txtButton == null || txtViewTitle == null || wrapWidth == null) {
            // Only the first null in this order is named, so when several views are missing the
            // error reports just one of them.
            val missingId = when {
                imgViewClose == null -> ResourceIds.circleIndicator
                txtButton == null -> ResourceIds.img_view
                txtViewTitle == null -> ResourceIds.txtViewButton
                else -> ResourceIds.viewPager2
            }
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(missingId)}"
            )
        }
        return Brush(root as ConstraintLayout, imgViewClose, txtViewTitle, wrapWidth)
    }

    override fun setupView() {
        val sharedViewModel = sharedViewModel()
        // Launch the request only while caseIndex.fragment is still null.
        if ((sharedViewModel.caseIndex.fragment == null)) {
            sharedViewModel.launchRequest()
        }

        // navigateUp does not return early, so the click and page-change listeners below are still
        // registered when this data is null.
        val premiumOnboarding = sharedData().premiumOnboarding.value
        if(premiumOnboarding==null){
            findNavController().navigateUp()
        } else {
            // Reading the delegate makes sure the view model is created
            viewModel

            // Any language code other than en, tr, fr or es uses the English data.
            val premiumData = when (AppPreferences.getAppLanguage()) {
                "en" -> premiumOnboarding.enPremiumData
                "tr" -> premiumOnboarding.trPremiumData
                "fr" -> premiumOnboarding.frPremiumData
                "es" -> premiumOnboarding.esPremiumData
                else -> premiumOnboarding.enPremiumData // Default to English if no match is found
            }

            // An empty list leaves the pager without an adapter and the indicator unbound.
            if (premiumData.isNotEmpty()) {
                binding.viewPager.adapter = WelcomeAdapter(premiumData)
                binding.circleIndicator.setViewPager(binding.viewPager)
            }

        }


        // Set click listener for the txtViewButton
        binding.txtViewButton.setOnClickListener(ViewClickHandler(this, 12))

        // Register for page change callbacks
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 6))
    }

    override fun onResume() {
        super.onResume()
        if (navigateHomeOnResume) {
            findNavController().navigate(ResourceIds.homeFragment, null, null)
        }
    }

    override fun trackingName(): String = screenName
}
