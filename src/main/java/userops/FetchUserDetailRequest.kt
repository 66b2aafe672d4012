/*
 * Loads the user detail with a GET through the user repository, passing UserEntity as the response
 * class and returning the result untyped.
 */
package userops

import com.ellano.app.model.userData.UserEntity
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import network.HttpMethod

class FetchUserDetailRequest(private val userViewModel: GetUserViewModel) {
    suspend operator fun invoke(): Any? {
        return userViewModel.userRepository.request(
            userViewModel.userRepository.api, HttpMethod.GET,
            "/api/user/v3/get-detail",
            UserEntity::class.java
        )
    }
}
