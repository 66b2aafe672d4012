/*
 * Sends the chosen avatar id with a PUT request and reports the outcome in two ways: a success or
 * parse-error notifier value goes to events, and a Boolean goes to updateResult. The loading flag
 * is raised for the whole call.
 */
package app.avatar

import util.ApiResults.isSuccess
import com.ellano.app.model.ResponseBodyData
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarViewModel
import network.HttpMethod
import result.ApiResult

suspend fun updateAvatarCoroutine(avatarViewModel: AvatarViewModel, avatarId: Int) {
    avatarViewModel.state.postValue(true)
    val data = avatarViewModel.params
    // The id goes into the view model's params object, which is then passed to the request.
    data.put("avatarId", avatarId)
    val repository = avatarViewModel.repository
    val response = repository.request(
        repository.client,
        HttpMethod.PUT,
        "/api/user/avatar",
        ResponseBodyData::class.java,
        data
    )
    if (isSuccess(response)) {
        avatarViewModel.events.setValue(avatarViewModel.repository.successNotifier.value)
        avatarViewModel.updateResult.setValue(true)
    } else {
        avatarViewModel.events.setValue(avatarViewModel.repository.parseErrorNotifier.value)
        avatarViewModel.updateResult.setValue(false)
    }
    avatarViewModel.state.postValue(false)
}
