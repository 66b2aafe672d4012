/*
 * Sends a bodiless POST to the add-limit endpoint through the view model's user repository and
 * returns whatever the repository returns, untyped.
 */
package userops

import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import network.HttpMethod

class AddUserLimitRequest(private val userViewModel: GetUserViewModel) {
    suspend operator fun invoke(): Any? {
        return userViewModel.userRepository.request(
            userViewModel.userRepository.api, HttpMethod.POST,
            "/api/user/add-limit",
            Any::class.java
        )
    }
}
