package userops

import com.ellano.app.presentation.viewModel.userVM.NotificationViewModel
import network.HttpMethod

class FollowAction(
    private val viewModel: NotificationViewModel,
    private val params: HashMap<String, Any>
) {
    /**
     * Posts the given params to the follow endpoint, with the reply left untyped as Any.
     */
    suspend operator fun invoke() = viewModel.repository.request(
        viewModel.repository.remote,
        HttpMethod.POST,
        "/api/follow/action",
        Any::class.java,
        params
    )
}

/** Sends a follow approval or refusal, as the notification screen calls it. */
suspend fun NotificationViewModel.updateNotificationStatus(params: HashMap<String, Any>) =
    FollowAction(this, params)()
