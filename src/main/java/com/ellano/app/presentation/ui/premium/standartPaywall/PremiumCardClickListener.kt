package com.ellano.app.presentation.ui.premium.standartPaywall

import com.selnodex.models.SelnodexPaywallProduct

/** Told which plan card of the standard paywall was tapped, and at which position. */
interface PremiumCardClickListener {
    fun premiumCardClick(data: SelnodexPaywallProduct, position: Int)
}
