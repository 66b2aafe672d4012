package com.ellano.app.presentation.compose.ui.login.onboarding;

import onboarding.OnboardingDataLoader;

import network.UserApi;

import androidx.lifecycle.ViewModelKt;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import coroutines.BuildersKt;

import flow.MutableFlowState;
import flow.StateFlowFactory;

@HiltViewModel
public final class OnboardingViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final UserApi userRepository;

    public final MutableFlowState mutableSelections;
    public final MutableFlowState selections;

    @Inject
    public OnboardingViewModel(UserApi userRepository) {
        this.userRepository = userRepository;
        // Starts as an empty list, so observers get an empty selection before any data is loaded.
        this.mutableSelections = StateFlowFactory.create(new ArrayList<>());
        this.selections = mutableSelections;
        // Loading begins at construction on viewModelScope. It is cancelled if the ViewModel is
        // cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new OnboardingDataLoader(this, null), 3);
    }
}
