/*
 * Bundles a paywall configuration with its subscription products for passing together.
 */
package com.ellano.app.model

import com.selnodex.models.SelnodexPaywallProduct

data class SelnodexData(
    val selnodexConfig: SelnodexPaywallConfig,
    val subscriptionList: List<SelnodexPaywallProduct>
)
