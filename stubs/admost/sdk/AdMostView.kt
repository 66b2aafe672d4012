// Stand-in for the AdMost ad SDK's AdMostView (admost.sdk). No package registry serves the AdMost
// SDK, so this small stand-in is compiled with the app. It loads no ad: each load tells the
// callback that no network filled the banner, on the main thread.
package admost.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import admost.sdk.listener.AdMostBannerCallBack

/**
 * A banner for [zoneId]. [viewBinder] (a custom layout for native banners) is kept but unused,
 * since no ad is ever drawn.
 */
class AdMostView(
    val activity: Activity,
    val zoneId: String,
    private val callback: AdMostBannerCallBack?,
    val viewBinder: Any?,
) {
    var tag: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var destroyed = false

    /** Requests a banner: none is served, so the callback hears onFail with no network tried. */
    fun load() {
        if (destroyed) return
        mainHandler.post {
            if (!destroyed) callback?.onFail(0)
        }
    }

    fun pause() {}

    fun resume() {}

    /** Drops any failure report not yet delivered; later loads do nothing. */
    fun destroy() {
        destroyed = true
        mainHandler.removeCallbacksAndMessages(null)
    }
}
