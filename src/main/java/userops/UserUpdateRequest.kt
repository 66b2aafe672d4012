package userops

import com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel
import network.HttpMethod
import network.request

class UserUpdateRequest(private val viewModel: UserUpdateViewModel) {
    suspend operator fun invoke() {
        // The busy flag stays true for the whole request.
        viewModel.state.postValue(true)
        viewModel.repository.request(
            gson = viewModel.repository.gson,
            method = HttpMethod.POST,
            cls = Any::class.java,
            endpoint = "/api/user/v2/detail",
            params = viewModel.errors
        ).also {
            // This runs once the request returns, whatever the result, then the busy flag is
            // cleared.
            viewModel.updateState.postValue(true)
        }
        viewModel.state.postValue(false)
    }
}
