/*
 * Bundles the Android resource ids for one onboarding step's text, description and image.
 */
package com.ellano.app.model.compatibilityData

data class CompatibilityOnboardingData(
    val textResId: Int,
    val descriptionResId: Int,
    val imageId: Int
)
