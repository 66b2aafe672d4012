package userops

import com.ellano.app.model.loginData.RegisterDeviceData
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import network.HttpMethod
import network.request

class LogoutRequest(private val viewModel: LogoutViewModel) {
    /**
     * Sends a POST to the logout endpoint and parses the reply as RegisterDeviceData.
     */
    suspend operator fun invoke() = viewModel.repository.request(
        gson = viewModel.repository.gson,
        method = HttpMethod.POST,
        cls = RegisterDeviceData::class.java,
        endpoint = "/api/account/logout"
    )
}
