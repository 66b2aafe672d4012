package com.ellano.app.presentation.viewModel.userVM

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.RemoteRepository
import app.user.ChangeNotificationStore
import com.ellano.app.model.userData.setNotification.SetNotifData
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.ellano.app.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
import javax.inject.Inject

/**
 * The notification setting: one switch (isOpen) read from and written to the server. The view
 * model factory builds it without arguments; [client] is the remote repository it creates beside
 * it and hands on.
 */
@HiltViewModel
class ChangeNotificationViewModel @Inject constructor() : BaseViewModel() {

    lateinit var client: RemoteRepository

    val repository = ChangeNotificationStore()

    /**
     * The PUT body: {isOpen}.
     */
    val params = HashMap<String, Any>()

    /**
     * The setting as the server last sent it; the screen flips isOpen in place before it saves.
     */
    val userData = MutableLiveData<SetNotifData>()

    /**
     * The server's message after a save.
     */
    val message: SingleLiveEvent<String> = repository.successNotifier

    override val errorMessage: MutableLiveData<String> = repository.parseErrorNotifier

    /**
     * Loads the setting into [userData]; showProgress is true while the request runs.
     */
    fun getNotifSettingService() {
        viewModelScope.launch {
            _showProgress.value = true
            val result = repository.request(client, HttpMethod.GET, "/api/user/notification-setting", SetNotifData::class.java)
            // A failed load keeps the previous value.
            if (ApiResults.isSuccess(result)) {
                userData.value = (result as SuccessResult).data as SetNotifData
            }
            _showProgress.value = false
        }
    }

    /**
     * Saves the setting; showProgress is true while the request runs.
     */
    fun setNotifSettingService(isOpen: Boolean) {
        params["isOpen"] = isOpen
        viewModelScope.launch {
            _showProgress.value = true
            repository.request(client, HttpMethod.PUT, "/api/user/notification-setting", SetNotifData::class.java, params)
            _showProgress.value = false
        }
    }
}
