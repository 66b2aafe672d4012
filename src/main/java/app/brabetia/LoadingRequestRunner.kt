/*
 * Runs a suspending request, optionally turning the view model's loading state on around it, then
 * hands the result to the success or failure callback.
 */
package app.brabetia

import com.ellano.app.presentation.viewModel.BaseViewModel
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class LoadingRequestRunner(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val request: suspend () -> ApiResult,
    private val onSuccess: (ApiResult) -> Unit,
    private val onFailure: (ApiResult) -> Unit
) {
    suspend fun run() {
        if (showLoading) viewModel.state.setValue(true)
        val result = request()
        if (showLoading) viewModel.state.setValue(false)
        // An ApiResult that is neither SuccessResult nor ErrorResult reaches neither callback.
        when (result) {
            is SuccessResult -> onSuccess.invoke(result)
            is ErrorResult -> onFailure.invoke(result)
        }
    }
}
