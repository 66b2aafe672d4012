package app.avatar

import checks.isSuccess
import com.ellano.app.model.userData.AvatarListData
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarViewModel
import network.HttpMethod
import network.request
import result.ApiResult
import result.SuccessResult

suspend fun loadAvatarsCoroutine(avatarViewModel: AvatarViewModel) {
    avatarViewModel.state.i(true)
    val repository = avatarViewModel.repository
    val response = repository.request(
        repository.client,
        HttpMethod.GET,
        "/api/global/avatars",
        AvatarListData::class.java
    ) as ApiResult
    // avatarState changes only on success, so a failed load keeps the previous list. state is
    // cleared either way.
    if (isSuccess(response)) {
        // A successful result is taken to be a SuccessResult holding AvatarListData.
        avatarViewModel.avatarState.k(((response as SuccessResult).data as AvatarListData).avatarList)
    }
    avatarViewModel.state.i(false)
}
