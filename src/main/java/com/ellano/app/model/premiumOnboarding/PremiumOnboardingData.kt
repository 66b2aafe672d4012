/*
 * Top-level wrapper whose premium_onboarding key Gson reads into a PremiumOnboarding.
 */
package com.ellano.app.model.premiumOnboarding

import com.google.gson.annotations.SerializedName

data class PremiumOnboardingData(
    @SerializedName("premium_onboarding")
    val premiumOnboarding: PremiumOnboarding
)
