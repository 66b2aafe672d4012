/*
 * Sends a POST to the account logout endpoint through the repository's remote client and decodes
 * the reply as RegisterDeviceData.
 */
package userops

import com.ellano.app.model.loginData.RegisterDeviceData
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import network.HttpMethod

class LogoutRequest(private val viewModel: LogoutViewModel) {
    suspend operator fun invoke() = viewModel.repository.request(
        viewModel.repository.remote,
        HttpMethod.POST,
        "/api/account/logout",
        RegisterDeviceData::class.java
    )
}
