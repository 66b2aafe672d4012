package com.ellano.app.presentation.viewModel.socialVM

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.SocialDetailRepository
import com.ellano.app.model.compatibilityData.SocialDetailData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
import javax.inject.Inject

/**
 * Holds the followed profile's detail (compatibility, contents) that the social detail screens
 * show, and their progress state (showProgress, from BaseViewModel).
 */
@HiltViewModel
class SocialDetailViewModel @Inject constructor(
    private val repository: SocialDetailRepository
) : BaseViewModel() {

    val socailDetailData = MutableLiveData<SocialDetailData?>()

    /** Loads the detail of the followed profile [id]; a failed request leaves the data as it was. */
    fun executeFollowId(id: String) {
        viewModelScope.launch {
            _showProgress.value = true
            val result = repository.request(
                repository.client,
                HttpMethod.GET,
                String.format("/api/follow/detail/%s", id),
                SocialDetailData::class.java
            )
            if (ApiResults.isSuccess(result)) {
                socailDetailData.value = (result as SuccessResult).data as SocialDetailData
            }
            _showProgress.value = false
        }
    }
}
