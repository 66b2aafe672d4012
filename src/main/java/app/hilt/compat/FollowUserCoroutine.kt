/*
 * Follows a user through the compatibility repository as an extension on HarmonyBetweenViewModel,
 * holding state at true while the call runs; on success the data is cast to
 * CompatibilityRelationData and its dataContents goes into resultState.
 */
package app.hilt.compat

import com.ellano.app.model.compatibilityData.relation.CompatibilityRelationData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel
import result.SuccessResult
import util.ApiResults

suspend fun HarmonyBetweenViewModel.followUser(userId:String) {
    state.postValue(true)

    val response =compatibilityRepository.followUser(
        userId=userId
    )
    // On failure resultState keeps its earlier value.
    if(ApiResults.isSuccess(response)){
        val success=response as SuccessResult
        val  value=success.data as CompatibilityRelationData
        resultState.value = value.dataContents
    }
    state.postValue(false)
}
