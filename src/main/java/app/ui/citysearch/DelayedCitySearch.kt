/*
 * Waits 200 ms, then launches fetchCities in the view model's scope, so cancelling the caller's
 * job stops only the wait and never a fetch that has already started.
 */
package app.ui.citysearch

import androidx.lifecycle.viewModelScope
import app.citysearch.fetchCities
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedCitySearch(
    private val dialog: CityQueryDialog,
    private val query: String
) {

    suspend fun run() {
        delay(200)
        val viewModel = dialog.viewModel
        val searchType = dialog.searchType
        viewModel.viewModelScope.launch { viewModel.fetchCities(query, searchType) }
    }

}
