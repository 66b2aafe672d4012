/*
 * Runs a paged premium onboarding. The pages come from the view model's conversion of the
 * activity's premiumOnboarding data, and one button either advances the pager or, on the last
 * page, leaves the screen. A non-premium user is sent to the paywall once, which sets isFlag.
 * onResume then sees isFlag and continues to the main screen. A premium user goes straight to the
 * main screen.
 */
package com.ellano.app.presentation.ui.premium.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.R
import com.ellano.app.databinding.FragmentPremiumOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class PremiumOnboardingFragmentBinding(
    override val screenName: String = "premium_onboarding"
) : Hilt_PremiumOnboardingFragmentBinding<FragmentPremiumOnboardingBinding>()  {

    val viewModel: PremiumOnboardingViewModel by viewModels()
    /**
     * Becomes true once the paywall has been opened. After that, later clicks and onResume go to
     * the main screen.
     */
    var isFlag = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPremiumOnboardingBinding {
        return FragmentPremiumOnboardingBinding.inflate(inflater, container, false)
    }

    private fun initControl() {
        getBinding().txtViewButton.setOnClickListener {
            try {
                val currentItem = getBinding().viewPager2.currentItem
                // With 3 pages, items 0 and 1 advance by one. At item 2 (itemCount - 1),
                // nextActivity runs.
                if (currentItem < getBinding().viewPager2.adapter!!.itemCount - 1) {
                    getBinding().viewPager2.currentItem = currentItem + 1
                } else {
                    nextActivity()
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        getBinding().viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the last page gets the continue label; with 3 pages that is position 2, and
                // every other page shows the skip label.
                if (position == getBinding().viewPager2.adapter!!.itemCount - 1) {
                    getBinding().txtViewButton.text = resources.getString(R.string.continue_text)
                } else {
                    getBinding().txtViewButton.text = resources.getString(R.string.skip_text)
                }
            }
        })

    }

    private fun initViewPager() {
        // When there is no onboarding data, the fragment pops itself off the back stack. When the
        // list is empty, the pager is left without an adapter.
        if (mainActivity.viewModel.premiumOnboarding != null){
            val onboardingItem = viewModel.getOnboarding(mainActivity.viewModel.premiumOnboarding!!)
            if (onboardingItem.isNotEmpty()){
                getBinding().viewPager2.adapter = PremiumDialogAdapter(onboardingItem)
                getBinding().circleIndicator.setViewPager(getBinding().viewPager2)
            }
        }else{
            findNavController().popBackStack()
        }
    }

    private fun nextActivity() {
        if (!sharedDataViewModel.getUserIsPremium()){
            if (!isFlag) {
                AppHelper.navigateToPaywall(findNavController(), getPremiumName())
                // Set after the paywall navigation, so coming back here triggers the main-screen
                // navigation in onResume.
                isFlag = true
            } else {
                findNavController().navigate(R.id.action_premiumOnboardingFragment_to_mainFragment)
            }
        }else{
            findNavController().navigate(R.id.action_premiumOnboardingFragment_to_mainFragment)
        }
    }

    override fun initView() {
        // Triggered at setup, ahead of any button click that reads getUserIsPremium in
        // nextActivity.
        sharedDataViewModel.executeUserPremium()

        initViewPager()
        initControl()
    }

    override fun onResume() {
        super.onResume()
        // Once the premium screen has been shown, returning here continues to the main screen
        if(isFlag){
            findNavController().navigate(R.id.action_premiumOnboardingFragment_to_mainFragment)
        }
    }
}
