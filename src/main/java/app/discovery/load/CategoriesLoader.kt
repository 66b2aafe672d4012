/*
 * Requests the blog categories through the view model's blog repository, parsed as
 * BlogCategoryEntity, and returns the raw ApiResult so the caller handles success and failure.
 */
package app.discovery.load

import com.ellano.app.model.blogData.BlogCategoryEntity
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel
import network.HttpMethod
import result.ApiResult

class CategoriesLoader(private val viewModel: DiscoveryViewModel) {
    suspend fun load(): ApiResult =
        viewModel.blogRepository.request(
            viewModel.blogRepository.client,
            HttpMethod.GET,
            "/api/blog/app/categories",
            BlogCategoryEntity::class.java
        )
}
