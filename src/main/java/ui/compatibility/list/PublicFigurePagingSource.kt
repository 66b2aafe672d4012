/*
 * Loads public figures from "/api/follow/public-figures" in pages of 21, filtered by searchTearm,
 * with the list offset as the page key. Each load sends a GET through ApiClient and turns the
 * result into a page, or into an error result if anything throws.
 */
package ui.compatibility.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiClient
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.ellano.app.model.compatibilityData.PublicFigureDataList
import network.HttpMethod
import result.SuccessResult

class PublicFigurePagingSource(val repository: ApiClient, val searchTearm: String) : PagingSource<Int, PublicFigureData>() {

    /**
     * No refresh key: a refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, PublicFigureData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PublicFigureData> = try {
        // A null key means the first page, at offset 0.
        val now = params.key ?: 0
        val params = hashMapOf<String, Any>(
            "offset" to now,
            "limit" to 21,
            "searchTearm" to searchTearm
        )

        // A response other than SuccessResult fails the cast below and is returned as an error
        // result.
        val response = repository.request(
            repository.client,
            HttpMethod.GET,
            "/api/follow/public-figures",
            PublicFigureDataList::class.java,
            params,
            true,
            false,
            null
        )
        ((response as SuccessResult).data as PublicFigureDataList).publicFigures.let { list ->
            val items = arrayListOf<PublicFigureData>()
            if (list.size > 0) {
                items.addAll(list)
                // The next key is the offset plus the page size: a load at offset 42 asks for
                // items 42 to 62 and sets the next key to 63.
                LoadResult.Page(items, if (now == 0) null else -1, now + 21)
            } else {
                // An empty page has no next key, so paging forward stops there.
                LoadResult.Page(listOf<PublicFigureData>(), if (now == 0) null else -1, null)
            }
        }
    } catch (e: Exception) {
        LoadResult.Error<Int, PublicFigureData>(e)
    }
}
