// Stand-in for the AdMost ad SDK's AdMostBannerCallBack (admost.sdk.listener). No package registry
// serves the AdMost SDK, so this small stand-in is compiled with the app. Only the callbacks the
// app overrides are here.
package admost.sdk.listener

import android.view.View

/** Receives the events of an [admost.sdk.AdMostView] banner. */
abstract class AdMostBannerCallBack {
    abstract fun onReady(network: String?, zoneId: Int, view: View?)
    abstract fun onFail(networkCount: Int)
    abstract fun onClick(network: String?)
    abstract fun onAdRevenuePaid(data: AdMostFullScreenCallBack.AdMostImpressionData?)
}
