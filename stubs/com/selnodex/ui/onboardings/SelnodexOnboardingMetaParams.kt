// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the "meta"
// of an onboarding screen event, which OnboardingLoadedEvent (src/main/java) holds.
package com.selnodex.ui.onboardings

class SelnodexOnboardingMetaParams(
    val onboardingId: String,
    val screenClientId: String,
    /** Zero-based position of the screen among [totalScreens]. */
    val screenIndex: Int,
    val totalScreens: Int,
)
