// Stand-in for the AdMost ad SDK's AdMostInterstitial (admost.sdk). No package registry serves the
// AdMost SDK, so this small stand-in is compiled with the app. It loads no ad: each refresh tells
// the listener that no network filled the zone, on the main thread, and show() has nothing to show.
package admost.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import admost.sdk.listener.AdMostAdListener

class AdMostInterstitial(
    val activity: Activity,
    val zoneId: String,
    private val listener: AdMostAdListener?,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var destroyed = false

    /** Requests an ad (from cache or network): none is served, so the listener hears onFail. */
    fun refreshAd(fromCache: Boolean) {
        if (destroyed) return
        mainHandler.post {
            if (!destroyed) listener?.onFail(0)
        }
    }

    /** Shows the loaded ad; none is ever loaded, so nothing is shown. */
    fun show() {}

    /** Shows the loaded ad under [tag]; none is ever loaded, so nothing is shown. */
    fun show(tag: String?) {}

    /** Drops any failure report not yet delivered; later refreshes do nothing. */
    fun destroy() {
        destroyed = true
        mainHandler.removeCallbacksAndMessages(null)
    }
}
