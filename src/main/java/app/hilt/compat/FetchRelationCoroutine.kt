package app.hilt.compat

import com.ellano.app.model.compatibilityData.relation.CompatibilityRelationData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel
import result.SuccessResult
import util.ApiResults

suspend fun HarmonyBetweenViewModel.fetchRelation(userId:String) {
    state.postValue(true)
    val response =compatibilityRepository.fetchRelation(
        userId=userId
    )
    // On failure neither value is updated, so earlier values stay in place.
    if(ApiResults.isSuccess(response)){
        val success=response as SuccessResult
        val  value=success.data as CompatibilityRelationData
        matchData.value = value.compatibilityMatchData
        // Both values are filled from the same response.
        contents.value = value.contents

    }
    state.postValue(false)
}
