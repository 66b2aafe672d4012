package app.passwordreset

import com.ellano.app.presentation.viewModel.forgetPasswordVM.RefreshPasswordVM
import kotlinx.coroutines.CoroutineScope
import network.HttpMethod

/**
 * Posts [RefreshPasswordVM.cache] (email, password, newPassword, token) to the reset-password
 * endpoint; the reply's message reaches successEvents, an error's reaches errorEvents. state is
 * true while the request runs.
 */
class ResetPasswordRequest(private val viewModel: RefreshPasswordVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.postValue(true)
        val repository = viewModel.repository
        repository.request(repository.client, HttpMethod.POST, "/api/account/reset-password", Any::class.java, viewModel.cache)
        viewModel.state.postValue(false)
    }
}
