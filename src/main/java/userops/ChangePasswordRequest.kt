package userops

import com.ellano.app.presentation.viewModel.userVM.ChangePasswordVM
import network.HttpMethod

class ChangePasswordRequest(private val vm: ChangePasswordVM) {
    suspend operator fun invoke() {
        // The flag is set before the request and cleared once it returns. vm.errors is passed as
        // the error target.
        vm.state.i(true)
        val errorData = vm.errors
        vm.repository.request(
            vm.repository.api, HttpMethod.POST,
            "/api/account/change-password",
            Any::class.java, errorData
        )
        vm.state.i(false)
    }
}
