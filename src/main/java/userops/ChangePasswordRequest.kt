package userops

import com.ellano.app.presentation.viewModel.userVM.ChangePasswordVM
import network.HttpMethod

class ChangePasswordRequest(private val vm: ChangePasswordVM) {
    suspend operator fun invoke() {
        // The flag is set before the request and cleared once it returns. vm.requestParams holds
        // the current and the new password.
        vm.loading.postValue(true)
        val params = vm.requestParams
        vm.repository.request(
            vm.repository.api, HttpMethod.POST,
            "/api/account/change-password",
            Any::class.java, params
        )
        vm.loading.postValue(false)
    }
}
