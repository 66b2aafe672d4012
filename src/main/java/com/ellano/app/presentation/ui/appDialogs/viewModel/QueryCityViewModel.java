/*
 * Holds the state of the city search dialog: the query text, a SingleLiveEvent for search results
 * and a StateFlow for the chosen city. The constructor only creates these holders and keeps the
 * CityRepository in a public field.
 */
package com.ellano.app.presentation.ui.appDialogs.viewModel;

import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.model.SearchItemData;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import app.city.CityRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class QueryCityViewModel extends BaseViewModel {
    public static final int $stable = 8;
    /**
     * The query is null until something assigns it.
     */
    public String cityQuery;
    public final CityRepository cityRepository;

    public final SingleLiveEvent<List<SearchItemData>> searchResults;
    public final MutableStateFlow<SearchItemData> mutableSelectedCity;

    @Inject
    public QueryCityViewModel(CityRepository cityRepository) {
        super();
        this.cityRepository = cityRepository;
        this.searchResults = new SingleLiveEvent<>();
        // No city is selected at first, so the flow starts as null.
        this.mutableSelectedCity = StateFlowKt.MutableStateFlow(null);
    }

}
