package com.ellano.app.presentation.ui.bottomNav.social.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.microsoft.clarity.d4.b
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.k5.e
import com.microsoft.clarity.n4.a

/**
 * Offset-based paging: each key is an item offset, not a page number.
 */
class PopularPersonPaging(
    private val repository: b,
    private val searchTearm: String = ""
) : PagingSource<Int, d>() {

    /**
     * With no refresh key, a refresh loads from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, d>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, d> {
        return try {
            // The first load has a null key, so it starts at offset 0.
            val index = params.key ?: 0
            val body = hashMapOf<String, Any>()
            body["offset"] = index
            // The step to the next key must match this limit. With key 21 the next key is 42.
            body["limit"] = 21
            body["searchTearm"] = searchTearm
            // If the result is not an a.b, the cast throws and the load returns LoadResult.Error.
            val result = repository.i(body) as a.b<e>
            val list = arrayListOf<d>()
            if (result.a().a().size > 0) {
                list.addAll(result.a().a())
                val nextPageNumber = index + 21
                LoadResult.Page(
                    data = list,
                    prevKey = index.takeIf { it != 0 }?.let { -1 },
                    nextKey = nextPageNumber
                )
            } else {
                // An empty page ends paging because nextKey is null.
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
