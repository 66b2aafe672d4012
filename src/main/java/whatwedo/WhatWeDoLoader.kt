package whatwedo

import com.ellano.app.model.WhatWeDoData
import com.ellano.app.presentation.ui.bottomNav.profil.whatWeDo.WhatWeDoViewModel
import kotlinx.coroutines.CoroutineScope
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

/**
 * Loads the what-we-do texts and posts them, one paragraph each, to
 * [WhatWeDoViewModel.contentState]; state is true while the request runs.
 */
class WhatWeDoLoader(private val viewModel: WhatWeDoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.postValue(true)
        val repository = viewModel.repository
        val result = repository.request(repository.client, HttpMethod.GET, "/api/global/what-we-do", WhatWeDoData::class.java)
        // A failed load leaves the text as it was.
        if (ApiResults.isSuccess(result)) {
            val data = (result as SuccessResult).data as WhatWeDoData
            viewModel.contentState.value = data.whatWeDoDataContents.joinToString("\n\n") { it.text }
        }
        viewModel.state.postValue(false)
    }
}
