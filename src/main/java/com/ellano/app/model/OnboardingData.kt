/*
 * Wraps the list of Onboarding entries that Gson reads from the "onboardings" key.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class OnboardingData(
    @SerializedName("onboardings")
    val onboardings: List<Onboarding>
)
