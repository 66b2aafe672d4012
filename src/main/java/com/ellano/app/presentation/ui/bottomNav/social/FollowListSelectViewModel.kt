/*
 * The view model submits the dialog's selected ids to the server and reports success through
 * isSuccess. While the request runs, it sets and clears the base class's progress flag. It also
 * exposes the stored user data parsed from preferences.
 */
package com.ellano.app.presentation.ui.bottomNav.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.gson.GsonBuilder
import app.api.ApiClient
import app.preferences.AppPreferences
import com.ellano.app.model.userData.UserEntity
import network.HttpMethod
import util.ApiResults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FollowListSelectViewModel @Inject constructor(
    private val repository: ApiClient,
) : BaseViewModel() {

    // 成功訊號
    val isSuccess = MutableLiveData<Boolean>()

    // 快取用戶資料
    val cacheUserData: MutableLiveData<UserEntity> = MutableLiveData<UserEntity>().apply {
        // Stays null unless the user is logged in and the stored JSON parses to a user.
        if (AppPreferences.isLoggedIn()) {
            GsonBuilder().create().fromJson(AppPreferences.requirePreferences().getString("getUserData", null), UserEntity::class.java)?.let {
                this.value = it
            }
        }
    }

    /** 提交名單 **/
    fun postSelectList(emails: ArrayList<String>) {
        val data = HashMap<String, Any>()
        // The list is sent in the request body under the key userIds.
        data["userIds"] = emails

        viewModelScope.launch {
            _showProgress.postValue(true)

            // Only success or failure is checked and the body is not used. On failure isSuccess
            // stays untouched, so the dialog stays open.
            val response = repository.request(repository.client, HttpMethod.POST, "/api/follow/select", Any::class.java, useObjectBody = true, bodyData = data)
            if (ApiResults.isSuccess(response)) {
                // viewModelScope runs on the main thread, so value can be set directly here.
                isSuccess.value = true
            }

            _showProgress.postValue(false)
        }
    }


}
