// Stand-in for the AdMost ad SDK's AdMostAdListener (admost.sdk.listener). No package registry
// serves the AdMost SDK, so this small stand-in is compiled with the app. Only the callbacks the
// app overrides are here.
package admost.sdk.listener

/** Receives the events of an [admost.sdk.AdMostInterstitial]. */
interface AdMostAdListener {
    fun onReady(network: String, zoneId: Int)
    fun onFail(networkCount: Int)
    fun onDismiss(message: String)
    fun onComplete(network: String)
    fun onClicked(s: String)
    fun onStatusChanged(update: Int)
    fun onShown(network: String)
}
