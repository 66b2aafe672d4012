package app.deeplink

import com.ellano.app.model.selvitecData.ContentData
import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

    suspend fun fetchContentByPrefix(viewModel: DeeplinkContentDetailViewModel, prefix: String) {
        val repository = viewModel.repository
        // A prefix of abc requests /api/astrology/get-content-by-prefix/abc, inserted into the
        // path as given.
        val res = repository.request(
            repository.client, HttpMethod.GET,
            "/api/astrology/get-content-by-prefix/%s".format(prefix), ContentData::class.java
        )
        if (ApiResults.isSuccess(res)) {
            val content = (res as SuccessResult).data as ContentData
            viewModel.loadEvents.setValue(content)
        }
        // Loading is cleared after every request, successful or not.
        viewModel.state.postValue(false)
    }

    /**
     * The id is formatted with %d, so id 42 requests /api/astrology/content/42. On failure nothing
     * is published.
     */
    suspend fun fetchContentById(viewModel: DeeplinkContentDetailViewModel, contentId: Int) {
        val repository = viewModel.repository
        val res = repository.request(
            repository.client, HttpMethod.GET,
            "/api/astrology/content/%d".format(contentId), ContentData::class.java
        )
        if (ApiResults.isSuccess(res)) {
            val data = (res as SuccessResult).data as ContentData
            viewModel.loadEvents.setValue(data)
        }
        // Loading is cleared whether or not the request succeeded.
        viewModel.state.postValue(false)
    }
