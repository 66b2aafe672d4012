package ralterex

import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import kotlinx.coroutines.CoroutineScope
import util.ApiResults
import network.HttpMethod

class AskRalterexCoroutine(private val viewModel: AskRalterexViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Raised before the request and cleared only after the mapped result has been posted to
        // resultLiveData.
        viewModel.state.k(true)
        val repository = viewModel.repository
        val result = repository.request(repository.client, HttpMethod.POST, "/api/ralterex/v2/question", Any::class.java, viewModel.requestParams)
        viewModel.resultLiveData.k(ApiResults.mapResult(result))
        viewModel.state.k(false)
    }
}
