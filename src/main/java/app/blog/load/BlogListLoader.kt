/*
 * Fetches one category's blog list into the view model, posting the loading flag true before the
 * GET and false once it returns, whatever the outcome.
 */
package app.blog.load

import com.ellano.app.model.blogData.BlogData
import com.ellano.app.model.blogData.Entry
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog.BlogViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

class BlogListLoader(
    private val viewModel: BlogViewModel,
    private val categoryId: Int
) {
    suspend fun load() {
        viewModel.state.postValue(true)
        val result = viewModel.blogRepository.request(
            viewModel.blogRepository.client,
            HttpMethod.GET,
            String.format("/api/blog/app/list/?categoryId=%s", categoryId),
            BlogData::class.java
        )
        viewModel.state.postValue(false)
        if (ApiResults.isSuccess(result)) {
            val blogData = (result as SuccessResult).data as BlogData
            // Only a success with non-null entries replaces blogs; failures and null entries leave
            // the previous list in place.
            blogData.entries?.let { entries: List<Entry> ->
                viewModel.blogs.value = entries
            }
        }
    }
}
