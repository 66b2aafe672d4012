package userops

import com.ellano.app.presentation.viewModel.userVM.NotificationViewModel
import network.HttpMethod
import network.request

class FollowAction(
    private val viewModel: NotificationViewModel,
    private val params: HashMap<String, Any?>
) {
    /**
     * Posts the given params to the follow endpoint, with the reply left untyped as Any.
     */
    suspend operator fun invoke() = viewModel.repository.request(
        gson = viewModel.repository.gson,
        method = HttpMethod.POST,
        cls = Any::class.java,
        endpoint = "/api/follow/action",
        params = params
    )
}
