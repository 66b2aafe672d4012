package app.resources2

import android.app.Application
import com.braze.BrazeActivityLifecycleCallbackListener
import com.ellano.app.R
import com.selnodex.Selnodex

/**
 * The SDK set-up the application starts off the main thread: Braze follows the activities'
 * lifecycles, and the paywall SDK is activated with the app's key.
 */
class AppInitCoroutine(private val app: Application) {

    suspend operator fun invoke() {
        app.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        Selnodex.activate(app, app.getString(R.string.selnodex_sdk_key))
    }
}
