// Stand-in for the AdMost ad SDK's AdMostFullScreenCallBack (admost.sdk.listener). No package
// registry serves the AdMost SDK, so this small stand-in is compiled with the app. The app uses
// only its nested impression-data type, in a banner callback's signature.
package admost.sdk.listener

abstract class AdMostFullScreenCallBack {
    /** Revenue data of one shown ad. No ad is ever shown here, so none is ever made. */
    class AdMostImpressionData
}
