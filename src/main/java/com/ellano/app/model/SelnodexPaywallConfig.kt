package com.ellano.app.model

/**
 * The remote config of the standard paywall (placement PaywallConfig.STANDART), as the paywall
 * SDK hands it over with the paywall.
 */
data class SelnodexPaywallConfig(
    val content: SelnodexPaywallContent
)

/** What the standard paywall shows above and on its plan cards. */
data class SelnodexPaywallContent(
    val selnodexConfigs: List<SelnodexConfig>,
    val imageUrl: String?,
    val description: String?,
    val paywallId: String?,
    val title: String?
)
