package com.ellano.app.model

/**
 * One plan card's texts on the standard paywall, from the paywall's remote config: entry i of
 * [SelnodexPaywallContent.selnodexConfigs] labels the card of product i.
 */
data class SelnodexConfig(
    val features: String?,
    val title: String?
)
