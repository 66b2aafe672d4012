package com.ellano.app.model

import com.selnodex.models.SelnodexPaywallProduct
import com.microsoft.clarity.o4.b

/**
 * Carries the config value and its subscription products together as one result.
 */
data class SelnodexData(
    val selnodexConfig: b,
    val subscriptionList: List<SelnodexPaywallProduct>
)
