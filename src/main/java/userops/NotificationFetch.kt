package userops

import com.ellano.app.model.notifData.NotificationData
import com.ellano.app.presentation.viewModel.userVM.NotificationViewModel
import network.HttpMethod
import network.request

class NotificationFetch(private val viewModel: NotificationViewModel) {
    /**
     * Fetches the notification list with a GET and parses the reply as NotificationData.
     */
    suspend operator fun invoke() = viewModel.repository.request(
        gson = viewModel.repository.gson,
        method = HttpMethod.GET,
        cls = NotificationData::class.java,
        endpoint = "/api/user/notifications"
    )
}
