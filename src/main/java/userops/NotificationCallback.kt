package userops

import com.ellano.app.model.notifData.NotificationData
import com.ellano.app.presentation.viewModel.userVM.NotificationViewModel
import result.ApiResult
import result.SuccessResult

class NotificationCallback(private val kind: Int, private val viewModel: NotificationViewModel) {
    operator fun invoke(resource: ApiResult) {
        // Kind 0 takes the fresh server list, and any other kind passes on the repository's error
        // message.
        when(kind) {
            0 -> {
                // The `as` cast throws if the data is not NotificationData.
                val list = ((resource as SuccessResult).data as NotificationData).notifications
                viewModel.notifications.value = list
            }
            else -> {
                viewModel.notificationFlow.value = viewModel.repository.parseErrorNotifier.value
            }
        }
    }
}
