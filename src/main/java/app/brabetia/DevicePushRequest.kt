/*
 * Posts the device and push token fields held in params to the device-push endpoint, and logs the
 * token when the call succeeds.
 */
package app.brabetia

import app.logging.core.Log2
import com.ellano.app.presentation.viewModel.ActivityViewModel
import network.HttpMethod
import util.ApiResults
class DevicePushRequest(
    private val viewModel: ActivityViewModel,
    private val params: HashMap<String, Any>,
    private val fcmToken: String
) {
    suspend fun send() {
        val result = viewModel.devicePushApiClient.request(
            viewModel.devicePushApiClient.remote,
            HttpMethod.POST,
            "api/user/device-push",
            Any::class.java,
            params
        )
        // A non-success result is dropped with no log or callback, and the response body is not
        // read here.
        if (ApiResults.isSuccess(result)) {
            Log2.info("fcm token $fcmToken")
        }
    }
}
