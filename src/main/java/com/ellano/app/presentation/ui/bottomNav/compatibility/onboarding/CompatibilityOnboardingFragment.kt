/*
 * Shows the compatibility onboarding pages in a ViewPager2 with a page indicator, and swaps the
 * indicator for the action and skip buttons once the last page is selected. onViewReady sets the
 * adapter and indicator, then registers a page callback that calls updateNavigationButtons on
 * every selection. The button moves one page forward, or on the last page passes control to
 * OnboardingClickHandler with 1; skip always uses OnboardingClickHandler with 0.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import binding.CompatibilityOnboardingBinding

import com.ellano.app.model.compatibilityData.CompatibilityOnboardingDataKt.getCompatibilityOnboardingList

import dagger.hilt.android.AndroidEntryPoint

import onboarding.BindingFragment
import app.compatibility2.CompatibilityOnboardingAdapter
import app.compatibility2.OnboardingClickHandler
import app.ui.dialog.AppHelper.setClickAction
import android.view.View
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint
class CompatibilityOnboardingFragment(
    override val screenName:String = "harmony"
) : BindingFragment<CompatibilityOnboardingBinding>(){

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CompatibilityOnboardingBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.viewPager.adapter = CompatibilityOnboardingAdapter(getCompatibilityOnboardingList())

        binding.indicator.setViewPager(binding.viewPager)

        // PageChangeDispatcher's branch for this screen (kind 8).
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val adapter = binding.viewPager.adapter ?: return
                // hasNextPage is false only at the last index; with 4 pages, position 3 gives
                // false, so the indicator hides and both buttons show.
                updateNavigationButtons(hasNextPage = position != adapter.itemCount - 1)
            }
        })
    }

    /**
     * The last page hides the indicator and shows the button and skip. Skip goes back; the button
     * moves to the next page, and on the last one reports to the harmony tab under "requestKey"
     * and goes back.
     */
    private fun updateNavigationButtons(hasNextPage: Boolean) {
        binding.indicator.visibility = if (hasNextPage) View.VISIBLE else View.GONE
        binding.txtViewButton.visibility = if (hasNextPage) View.GONE else View.VISIBLE
        // Skip copies the button's visibility, so the two always appear or hide together.
        binding.txtViewSkip.visibility = binding.txtViewButton.visibility
        // Click actions are set again on every page change, not once.
        binding.txtViewSkip.setClickAction(OnboardingClickHandler(this, 0))
        // currentItem is read at click time rather than relying on hasNextPage from the last
        // callback.
        binding.txtViewButton.setClickAction { view ->
            if (binding.viewPager.currentItem == binding.viewPager.adapter!!.itemCount - 1) {
                OnboardingClickHandler(this, 1).invoke(view)
            } else {
                // Changing currentItem fires onPageSelected again, which recomputes the
                // visibilities for the new page.
                binding.viewPager.currentItem += 1
            }
        }
    }
}
