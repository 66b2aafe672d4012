package com.ellano.app.presentation.ui.appDialogs.viewModel

import androidx.lifecycle.viewModelScope
import com.ellano.app.core.utils.network.Resource
import com.ellano.app.core.utils.network.isSuccess
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.cityData.countryData.CityData
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.ellano.app.repository.CityRepository
import com.ellano.app.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel class for handling city queries.
 *
 * @param repo The repository for accessing city data.
 */
@HiltViewModel
class SearchItemQueryViewModel @Inject constructor(
    private val repo: CityRepository
) : BaseViewModel() {

    /** LiveData object that holds a list of cities. */
    val cityList = SingleLiveEvent<List<SearchItemData>>(null)

    /** The coroutine running the latest city query, if any. */
    private var queryJob: Job? = null

    /**
     * Queries the repository for cities and, on success, posts the results tagged with the search type to the cityList LiveData object.
     *
     * @param count Value passed along with the query to the repository.
     * @param query The query to search for cities.
     * @param type The search type set on each result; defaults to [SearchType.QUERY_CITY].
     */
    fun getQueryCity(count: Int, query: String, type: SearchType?) {
        // Each call starts its own coroutine and cancels the previous one, so only the latest
        // query posts its results. Unfinished work stops when the ViewModel is cleared.
        queryJob?.cancel()
        queryJob = viewModelScope.launch {
            val response = repo.queryCities(count, query)
            // On failure nothing is posted, so observers keep the previous list and no error
            // reaches them.
            if (response.isSuccess()) {
                // The cast throws ClassCastException if a response passing isSuccess() is not a
                // Resource.Success.
                cityList.postValue((response as Resource.Success<CityData>).data.map {
                    SearchItemData(
                        type ?: SearchType.QUERY_CITY,
                        it.name,
                        it.country,
                        it.state
                    )
                })
            }
        }
    }


}
