package app.support

import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.subjectData.SupportSubjectData
import com.ellano.app.presentation.viewModel.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

/**
 * Loads the support subjects: the categories go to [SupportViewModel.faqList] and, as SUBJECT
 * items in the same order, to [SupportViewModel.categories]; state is true while the request runs.
 */
class SupportDataLoader(private val model: SupportViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.state.postValue(true)
        val repository = model.repository
        val result = repository.request(repository.client, HttpMethod.GET, "/api/global/support-categories", SupportSubjectData::class.java)
        // A failed load leaves the lists as they were.
        if (ApiResults.isSuccess(result)) {
            val categories = ((result as SuccessResult).data as SupportSubjectData).categories
            model.faqList = categories
            model.categories.value = ArrayList(categories.mapIndexed { i, it -> SearchItemData(SearchType.SUBJECT, it.id, it.text, i) })
        }
        model.state.postValue(false)
    }
}
