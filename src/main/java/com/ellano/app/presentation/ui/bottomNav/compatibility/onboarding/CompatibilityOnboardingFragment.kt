package com.ellano.app.presentation.ui.bottomNav.compatibility.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import binding.CompatibilityOnboardingBinding

import com.ellano.app.model.compatibilityData.getCompatibilityOnboardingList

import dagger.hilt.android.AndroidEntryPoint

import onboarding.BindingFragment
import app.compatibility2.CompatibilityOnboardingAdapter

import app.presentation.transit.PageChangeDispatcher

/**
 * When the system recreates this fragment it uses the no-argument constructor, so the screen name
 * falls back to the default.
 */
@AndroidEntryPoint
class CompatibilityOnboardingFragment(
    private val screenName:String = "harmony"
) : BindingFragment<CompatibilityOnboardingBinding>(){

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CompatibilityOnboardingBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.viewPager.adapter = CompatibilityOnboardingAdapter(getCompatibilityOnboardingList())

        // Attached only after the adapter is set, so the indicator sees the pages.
        binding.indicator.setViewPager(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(
            PageChangeDispatcher(this, 8)
        )
    }

    override fun getScreenName(): String = screenName
}
