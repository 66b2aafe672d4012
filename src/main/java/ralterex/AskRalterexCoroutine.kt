/*
 * Runs one question request for the view model. It sets state to true, POSTs requestParams to the
 * question endpoint, stores the mapped result in resultLiveData, and then sets state back to
 * false. The scope argument is not used.
 */
package ralterex

import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import kotlinx.coroutines.CoroutineScope
import util.ApiResults
import network.HttpMethod

class AskRalterexCoroutine(private val viewModel: AskRalterexViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = true
        val repository = viewModel.repository
        // Null form values go out as absent keys, since the JSON body drops nulls.
        @Suppress("UNCHECKED_CAST")
        val params = viewModel.requestParams as HashMap<String, Any>
        val result = repository.request(repository.client, HttpMethod.POST, "/api/ralterex/v2/question", Any::class.java, params)
        viewModel.resultLiveData.value = ApiResults.mapResult(result)
        viewModel.state.value = false
    }
}
