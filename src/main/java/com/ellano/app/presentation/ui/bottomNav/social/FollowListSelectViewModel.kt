package com.ellano.app.presentation.ui.bottomNav.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.google.gson.GsonBuilder
import com.microsoft.clarity.d4.b
import com.microsoft.clarity.l5.l
import com.microsoft.clarity.t3.a
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FollowListSelectViewModel @Inject constructor(
    private val repository: b,
) : BaseViewModel() {

    // 成功訊號
    val isSuccess = MutableLiveData<Boolean>()

    // 快取用戶資料
    val cacheUserData: MutableLiveData<l> = MutableLiveData<l>().apply {
        // Stays null unless a.k() holds and the stored JSON parses to l; the dialog's confirm then
        // does nothing.
        if (a.k()) {
            GsonBuilder().create().fromJson(a.f().getString("getUserData", null), l::class.java)?.let {
                this.value = it
            }
        }
    }

    /** 提交名單 **/
    fun postSelectList(emails: ArrayList<String>) {
        val data = HashMap<String, Any>()
        data["userIds"] = emails

        viewModelScope.launch {
            _showProgress.postValue(true)

            val response = repository.m(data)
            // Only success sets isSuccess; on failure the dialog stays open, and the progress
            // indicator is still hidden.
            if (com.microsoft.clarity.n4.b.a(response)) {
                isSuccess.value = true
            }

            _showProgress.postValue(false)
        }
    }


}
