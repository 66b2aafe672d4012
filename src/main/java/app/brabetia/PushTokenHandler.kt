/*
 * Handles a new push token by filling the caller's params map in place with device details and the
 * token. It then registers the token with Braze and sends it through DevicePushRequest in the view
 * model's scope.
 */
package app.brabetia

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.preferences.AppPreferences
import com.ellano.app.presentation.viewModel.ActivityViewModel
import com.braze.Braze
import kotlinx.coroutines.launch

class PushTokenHandler(
    private val params: HashMap<String, Any>,
    private val appVersion: String,
    private val viewModel: ActivityViewModel
) : (String) -> Unit {
    override fun invoke(fcmToken: String) {
        params["devicebrand"] = Build.MANUFACTURER
        params["devicemodel"] = "${Build.MODEL}-${Build.BRAND}"
        params["os"] = 2
        params["appversion"] = appVersion
        params["osversion"] = Build.VERSION.SDK_INT.toString()

        // A device_id must already be stored before this runs, or the !! throws.
        val deviceId = AppPreferences.preferences.getString("device_id", null)!!
        params["deviceid"] = deviceId
        params["token"] = fcmToken
        Braze.getInstance(viewModel.getApplication()).registeredPushToken = fcmToken
        params["debug"] = 1

        // The send is cancelled if the view model is cleared first.
        viewModel.viewModelScope.launch {
            DevicePushRequest(viewModel, params, fcmToken).send()
        }
    }
}
