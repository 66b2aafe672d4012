/*
 * Looks up cities for QueryCityViewModel: a GET to the repository's base URL with the query in the
 * location path, decoded as CityListData and mapped to SearchItemData rows posted to
 * searchResults. A failed request, or a reply for a query that no longer equals cityQuery, posts
 * nothing.
 */
package app.citysearch

import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.cityData.CityListData
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel

import result.ApiResult
import result.SuccessResult
import network.HttpMethod
import util.ApiResults

suspend fun QueryCityViewModel.fetchCities(query: String, searchType: SearchType?) {
    val result: ApiResult = cityRepository.request(
        cityRepository.baseUrl,
        HttpMethod.GET,
        String.format("/api/global/v3/location/%s", query),
        CityListData::class.java
    )
    if (!ApiResults.isSuccess(result)) return

    val searchItemDataList = mutableListOf<SearchItemData>()
    val response = result as SuccessResult

    if (query == cityQuery) { // 避免错误的查询结果展示
        val resultsList = (response.data as CityListData).placeList.result
        resultsList?.forEach {
            // A null searchType falls back to QUERY_CITY for every row.
            val type = searchType ?: SearchType.QUERY_CITY
            val searchItemData = SearchItemData(
                type,
                0,
                it.displayName,
                lat = it.lat?.toDouble() ?: 0.0,
                lon = it.lon?.toDouble() ?: 0.0
            )
            searchItemDataList.add(searchItemData)
        }
        // A null or empty result list still posts an empty list, which replaces the earlier rows.
        searchResults.postValue(searchItemDataList)
    }
}
