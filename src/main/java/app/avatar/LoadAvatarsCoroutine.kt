/*
 * Fetches the avatar list with a GET request and publishes it to the view model's avatar state,
 * with the loading flag raised for the whole call.
 */
package app.avatar

import util.ApiResults.isSuccess
import com.ellano.app.model.userData.AvatarListData
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarViewModel
import network.HttpMethod
import result.ApiResult
import result.SuccessResult

suspend fun loadAvatarsCoroutine(avatarViewModel: AvatarViewModel) {
    avatarViewModel.state.postValue(true)
    val repository = avatarViewModel.repository
    val response = repository.request(
        repository.client,
        HttpMethod.GET,
        "/api/global/avatars",
        AvatarListData::class.java
    )
    // On failure avatarState keeps its previous list, and only the loading flag is cleared.
    if (isSuccess(response)) {
        avatarViewModel.avatarState.setValue(((response as SuccessResult).data as AvatarListData).avatarList)
    }
    avatarViewModel.state.postValue(false)
}
