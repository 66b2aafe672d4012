package app.password

import com.ellano.app.presentation.viewModel.forgetPasswordVM.ForgetPasswordVM
import network.HttpMethod

/**
 * Posts [ForgetPasswordVM.params] ({email}) to the forgot-password endpoint; the reply's message
 * reaches sendCodeState, an error's reaches verifyState. state is true while the request runs.
 */
suspend fun sendResetCode(viewModel: ForgetPasswordVM) {
    viewModel.state.postValue(true)
    val repository = viewModel.repository
    repository.request(repository.client, HttpMethod.POST, "/api/account/forgot-password", Any::class.java, viewModel.params)
    viewModel.state.postValue(false)
}
