/*
 * Holds the user's notification list for the UI and drives it through the injected repository.
 * Loading and sending an action with an approval flag each run in viewModelScope and set the
 * inherited progress flag around their work. A successful action starts a fresh load, and creating
 * the ViewModel starts a repository sync.
 */
package com.ellano.app.presentation.viewModel.userVM

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellano.app.core.utils.network.Resource
import com.ellano.app.core.utils.network.isSuccess
import com.ellano.app.model.notifData.NotificationData
import com.ellano.app.model.notifData.NotificationItem
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.microsoft.clarity.repository.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class UserPushVM @Inject constructor(
    private val repo: NotificationRepository
) : BaseViewModel() {
    /**
     * This is assigned from viewModelScope on the main dispatcher, so a plain value assignment is
     * used; a failed load leaves the previous list in place.
     */
    val notificationList = MutableLiveData<List<NotificationItem>>()

    fun executeService() {
        viewModelScope.launch() {
            _showProgress.postValue(true)
            val response = repo.getNotifications()
            if (response.isSuccess()) {
                // The cast relies on isSuccess() having confirmed a Resource.Success, and the list
                // is the inner data field of the NotificationData payload.
                notificationList.value =
                    (response as Resource.Success<NotificationData>).data.data
            }
            _showProgress.postValue(false)
        }
    }

    fun executeServiceAction(notificationId: Long, btn: Boolean) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            // The request map carries the notification id and the btn flag under the keys the
            // repository call receives.
            val mp = HashMap<String, Any>()
            mp["notificationId"] = notificationId
            mp["isApproved"] = btn
            val responseAction = repo.notificationAction(mp)

            // The sync runs whether or not the action succeeded.
            repo.syncNotifications()
            // Reload the list only when the action itself succeeded
            if (responseAction.isSuccess()) {
                // This waits 150 ms and then starts a separate load coroutine, which this
                // coroutine does not wait for, so the false below can arrive while the reload is
                // still running.
                delay(150)
                executeService()
            }
            _showProgress.postValue(false)
        }
    }

    /**
     * This runs once per ViewModel instance; it only syncs and does not fill notificationList.
     */
    init {
        viewModelScope.launch {
            repo.syncNotifications()
        }
    }
}
