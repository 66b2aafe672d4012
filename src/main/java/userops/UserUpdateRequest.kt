/*
 * Posts the view model's params to the user detail endpoint. It sets state true while the request
 * runs and sets updateState once the request returns.
 */
package userops

import com.ellano.app.presentation.viewModel.userVM.UserUpdateViewModel
import network.HttpMethod

class UserUpdateRequest(private val viewModel: UserUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.state.postValue(true)
        viewModel.repository.request(
            viewModel.repository.client,
            HttpMethod.POST,
            "/api/user/v2/detail",
            Any::class.java,
            viewModel.params
        ).also {
            // Set whenever request returns, whatever the response holds.
            viewModel.updateState.postValue(true)
        }
        viewModel.state.postValue(false)
    }
}
