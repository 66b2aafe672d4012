package requests

import com.ellano.app.presentation.viewModel.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import network.HttpMethod

/**
 * Sends the support form held in [SupportViewModel.requestBody]; the server's reply message arrives on
 * messageEvents, an error on errorEvents. state is true while the request runs.
 */
class SupportFormSender(private val model: SupportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.state.postValue(true)
        val repository = model.repository
        repository.request(repository.client, HttpMethod.POST, "/api/global/support", Any::class.java, model.requestBody)
        model.state.postValue(false)
    }
}
