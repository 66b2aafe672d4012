package app.avatar

import checks.isSuccess
import com.ellano.app.model.ResponseBodyData
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarViewModel
import network.HttpMethod
import network.request
import result.ApiResult

suspend fun updateAvatarCoroutine(avatarViewModel: AvatarViewModel, avatarId: Int) {
    avatarViewModel.state.i(true)
    val data = avatarViewModel.params
    // Overwrites any earlier avatarId in params before the PUT.
    data.put("avatarId", avatarId)
    val repository = avatarViewModel.repository
    val response = repository.request(
        repository.client,
        HttpMethod.PUT,
        "/api/user/avatar",
        ResponseBodyData::class.java,
        data
    )
    // Each outcome posts one message to events and one Boolean to updateResult, so observers
    // receive both on every call.
    if (isSuccess(response as ApiResult)) {
        avatarViewModel.events.k(avatarViewModel.repository.successText.toString())
        avatarViewModel.updateResult.k(true)
    } else {
        avatarViewModel.events.k(avatarViewModel.repository.failureText.toString())
        avatarViewModel.updateResult.k(false)
    }
    avatarViewModel.state.i(false)
}
