/*
 * Fetches the user's notification list with a GET through the repository's remote client and
 * decodes it as NotificationData.
 */
package userops

import com.ellano.app.model.notifData.NotificationData
import com.ellano.app.presentation.viewModel.userVM.NotificationViewModel
import network.HttpMethod

/**
 * Invoking it returns whatever repository.request yields, and the extension below builds a new one
 * per call.
 */
class NotificationFetch(private val viewModel: NotificationViewModel) {
    suspend operator fun invoke() = viewModel.repository.request(
        viewModel.repository.remote,
        HttpMethod.GET,
        "/api/user/notifications",
        NotificationData::class.java
    )
}

/** The notification list request, as the notification screen calls it. */
suspend fun NotificationViewModel.getNotifications() = NotificationFetch(this)()
