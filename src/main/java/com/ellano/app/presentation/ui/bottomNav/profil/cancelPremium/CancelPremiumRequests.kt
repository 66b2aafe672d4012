package com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium

import com.ellano.app.model.userData.CancelPremiumData
import com.ellano.app.model.userData.GetPremiumInfoData
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

/**
 * Reads the user's current subscription into [CancelPremiumViewModel.cancelState]; state is true
 * while the request runs.
 */
suspend fun CancelPremiumViewModel.loadCurrentSubscription() {
    state.postValue(true)
    val result = repository.request(repository.client, HttpMethod.GET, "/api/account/premium-info", GetPremiumInfoData::class.java)
    // A failed read keeps the previous value.
    if (ApiResults.isSuccess(result)) {
        cancelState.value = (result as SuccessResult).data as GetPremiumInfoData
    }
    state.postValue(false)
}

/**
 * Cancels the subscription with the reason the user picked ([CancelPremiumViewModel.pendingId])
 * and the text they gave ([CancelPremiumViewModel.reason]); the reply goes to
 * [CancelPremiumViewModel.cancelResult], a failure as success = false.
 */
suspend fun CancelPremiumViewModel.cancelSubscription() {
    state.postValue(true)
    val body = hashMapOf<String, Any?>("reasonId" to pendingId, "reason" to reason)
    val result = repository.request(repository.client, HttpMethod.POST, "/api/account/cancel-premium", CancelPremiumData::class.java, body)
    cancelResult.value = if (ApiResults.isSuccess(result)) {
        (result as SuccessResult).data as CancelPremiumData
    } else {
        CancelPremiumData(false)
    }
    state.postValue(false)
}
