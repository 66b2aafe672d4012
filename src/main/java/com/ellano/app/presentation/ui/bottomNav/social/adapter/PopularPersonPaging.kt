/*
 * Loads public figures page by page for the Paging library, using the item offset as the page key
 * and a fixed page size of 21. Each load sends the offset, limit and search term to a GET endpoint
 * and turns the response into a page. An empty response ends the list, and any thrown exception
 * becomes an error result.
 */
package com.ellano.app.presentation.ui.bottomNav.social.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiClient
import com.ellano.app.model.compatibilityData.PublicFigureData
import com.ellano.app.model.compatibilityData.PublicFigureDataList
import network.HttpMethod
import result.SuccessResult

class PopularPersonPaging(
    private val repository: ApiClient,
    private val searchTearm: String = ""
) : PagingSource<Int, PublicFigureData>() {

    /**
     * Returning null makes a refresh start again from a null key, which load treats as offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PublicFigureData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PublicFigureData> {
        return try {
            // A null key means the first load, so it starts at offset 0.
            val index = params.key ?: 0
            val body = hashMapOf<String, Any>()
            body["offset"] = index
            body["limit"] = 21
            body["searchTearm"] = searchTearm
            // If the result is not a SuccessResult, the cast throws and the load returns
            // LoadResult.Error.
            val result = (repository.request(repository.client, HttpMethod.GET, "/api/follow/public-figures",
                PublicFigureDataList::class.java, body, true) as SuccessResult).data as PublicFigureDataList
            val list = arrayListOf<PublicFigureData>()
            if (result.publicFigures.size > 0) {
                list.addAll(result.publicFigures)
                // Keys advance by the page size: offset 0 gives a next key of 21, then 42, and so
                // on.
                val nextPageNumber = index + 21
                LoadResult.Page(
                    data = list,
                    prevKey = index.takeIf { it != 0 }?.let { -1 },
                    nextKey = nextPageNumber
                )
            } else {
                LoadResult.Page(
                    data = listOf(),
                    prevKey = index.takeIf { it != 0 }?.let { -1 },
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
