/*
 * Carries the parsed SelnodexOnboardingMetaParams as the event's only data.
 */
package com.selnodex.ui.onboardings.internal.util

import com.selnodex.ui.onboardings.SelnodexOnboardingMetaParams

internal class OnboardingLoadedEvent(
    val meta: SelnodexOnboardingMetaParams
)
