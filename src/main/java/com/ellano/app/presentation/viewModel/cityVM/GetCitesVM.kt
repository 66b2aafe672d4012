/*
 * Loads the country list through the repository and publishes it both as an event on countryList
 * and as a StateFlow on countryList2. Each reply element becomes a SearchItemData of type COUNTRY
 * built from its a() and b() values. On failure nothing is emitted.
 */
package com.ellano.app.presentation.viewModel.cityVM

import androidx.lifecycle.viewModelScope
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.ellano.app.utils.SingleLiveEvent
import app.city.CityRepository
import result.SuccessResult
import util.ApiResults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GetCitesVM(private val repo: CityRepository) : BaseViewModel() {
    val cityList = SingleLiveEvent<List<SearchItemData>>()
    val countryList = SingleLiveEvent<List<SearchItemData>>()

    /**
     * Null until the first successful load.
     */
    private val _countryList2 = MutableStateFlow<MutableList<SearchItemData>?>(null)
    val countryList2: StateFlow<MutableList<SearchItemData>?>
        get() = _countryList2

    fun onCountryResponse() {
        viewModelScope.launch {
            val response = repo.f()
            if (ApiResults.isSuccess(response)) {
                val sampleSearchItems = mutableListOf<SearchItemData>()
                // The list cast is unchecked, so a wrong element type only fails when forEach
                // reads an element.
                val data = (response as SuccessResult).data as List<com.microsoft.clarity.x4.c>
                data.forEach {
                    sampleSearchItems.add(
                        SearchItemData(
                            SearchType.COUNTRY,
                            it.a(),
                            it.b()
                        )
                    )
                }
                // StateFlow skips values equal to the current one, so reloading an equal list does
                // not notify collectors again.
                _countryList2.value = sampleSearchItems
                // Both outputs get the same mutable list instance.
                countryList.postValue(sampleSearchItems)
            }
        }

    }

}
