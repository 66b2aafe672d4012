// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: a paywall
// fetched by placement id. Written from the app's callers only; the paywalls come from
// com/selnodex/paywalls.json.
package com.selnodex.models

class SelnodexPaywall(
    val placementId: String,
    val name: String,
    val variationId: String,
    /** The locale the paywall was asked for, or null. */
    val locale: String?,
    /** Headline the paywall view shows; may hold [TAG]s that a tag resolver fills in. */
    internal val title: String,
    internal val products: List<SelnodexPaywallProduct>,
    /** The paywall's remote config, set per paywall in the dashboard, or null when it has none. */
    val remoteConfig: RemoteConfig? = null,
) {
    /** A remote config as JSON text, in the [locale] it was asked for. */
    class RemoteConfig(val locale: String?, val jsonString: String)

    override fun toString(): String = "SelnodexPaywall($placementId, $name)"
}
