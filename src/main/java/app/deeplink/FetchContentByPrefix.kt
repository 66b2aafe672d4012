/*
 * Loads astrology content for the deeplink detail screen, either by a text prefix or by a numeric
 * id. Both entry points build a path and share fetchContent, which sends a GET through the view
 * model's repository. A success is published on loadEvents, and then false is posted to state.
 */
package app.deeplink

import com.ellano.app.model.selvitecData.ContentData
import com.ellano.app.presentation.ui.deeplinkContent.DeeplinkContentDetailViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

    /**
     * A prefix of abc gives the path /api/astrology/get-content-by-prefix/abc.
     */
    suspend fun fetchContentByPrefix(viewModel: DeeplinkContentDetailViewModel, prefix: String) =
        fetchContent(viewModel, "/api/astrology/get-content-by-prefix/%s".format(prefix))

    /**
     * An id of 42 gives the path /api/astrology/content/42.
     */
    suspend fun fetchContentById(viewModel: DeeplinkContentDetailViewModel, contentId: Int) =
        fetchContent(viewModel, "/api/astrology/content/%d".format(contentId))

    /**
     * Publishes the content at the path on loadEvents; on failure nothing is published.
     */
    private suspend fun fetchContent(viewModel: DeeplinkContentDetailViewModel, path: String) {
        val repository = viewModel.repository
        val res = repository.request(repository.client, HttpMethod.GET, path, ContentData::class.java)
        if (ApiResults.isSuccess(res)) {
            val content = (res as SuccessResult).data as ContentData
            viewModel.loadEvents.setValue(content)
        }
        // This runs after both success and failure.
        viewModel.state.postValue(false)
    }
