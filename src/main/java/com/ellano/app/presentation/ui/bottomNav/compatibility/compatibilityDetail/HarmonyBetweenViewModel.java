package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import com.ellano.app.utils.SingleLiveEvent;

import compatibility.ApiClient;

import javax.inject.Inject;

@HiltViewModel
public final class HarmonyBetweenViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final ApiClient compatibilityRepository;

    public final SingleLiveEvent inputOne;
    public final SingleLiveEvent inputTwo;
    public final SingleLiveEvent resultState;
    public final SingleLiveEvent summary;

    /**
     * Starts at 0 because it is not set in the constructor.
     */
    public int selectedTab;

    @Inject
    public HarmonyBetweenViewModel(ApiClient compatibilityRepository) {
        super();
        this.compatibilityRepository = compatibilityRepository;
        this.inputOne = new SingleLiveEvent();
        this.inputTwo = new SingleLiveEvent();
        this.resultState = new SingleLiveEvent();
        // Unlike the three new events above, summary is the repository's own harmonyResult object.
        // Values the repository posts there reach observers of summary.
        this.summary = compatibilityRepository.harmonyResult;
    }

}
