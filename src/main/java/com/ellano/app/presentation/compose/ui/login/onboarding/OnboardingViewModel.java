/*
 * Loads the onboarding list as soon as the ViewModel is created and exposes it as a StateFlow. The
 * constructor assigns both fields before launching OnboardingDataLoader in viewModelScope, so the
 * loader, which is handed this ViewModel, finds them already initialised.
 */
package com.ellano.app.presentation.compose.ui.login.onboarding;

import onboarding.OnboardingDataLoader;

import network.OnboardingApiClient;

import androidx.lifecycle.ViewModelKt;

import com.ellano.app.model.Onboarding;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class OnboardingViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final OnboardingApiClient userRepository;

    public final MutableStateFlow<List<Onboarding>> mutableOnboardingList;
    public final StateFlow<List<Onboarding>> onboardingList;

    @Inject
    public OnboardingViewModel(OnboardingApiClient userRepository) {
        this.userRepository = userRepository;
        // The list starts empty, so observers see no items until the loader runs. onboardingList
        // is the same object, typed read-only.
        this.mutableOnboardingList = StateFlowKt.MutableStateFlow(new ArrayList<>());
        this.onboardingList = mutableOnboardingList;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new OnboardingDataLoader(this).load(continuation));
    }
}
