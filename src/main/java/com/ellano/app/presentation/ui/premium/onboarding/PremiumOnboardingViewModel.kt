package com.ellano.app.presentation.ui.premium.onboarding

import app.preferences.AppPreferences
import com.ellano.app.model.premiumOnboarding.PremiumData
import com.ellano.app.model.premiumOnboarding.PremiumOnboarding
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Picks the premium onboarding pages that the onboarding screen shows.
 */
@HiltViewModel
class PremiumOnboardingViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The pages in the app language. Any language code other than en, tr, fr or es uses the
     * English pages.
     */
    fun getOnboarding(premiumOnboarding: PremiumOnboarding): List<PremiumData> =
        when (AppPreferences.getAppLanguage()) {
            "en" -> premiumOnboarding.enPremiumData
            "tr" -> premiumOnboarding.trPremiumData
            "fr" -> premiumOnboarding.frPremiumData
            "es" -> premiumOnboarding.esPremiumData
            else -> premiumOnboarding.enPremiumData
        }
}
