package com.ellano.app.presentation.viewModel.biorhytmVM;

import com.ellano.app.utils.SingleLiveEvent;

import selvitec.SelvitecRepository;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class SelvitecViewModel extends BaseViewModel {
    public final SelvitecRepository repository;

    public final SingleLiveEvent dailyState;

    public final SingleLiveEvent weeklyState;

    public final SingleLiveEvent monthlyState;

    public final SingleLiveEvent yearlyState;

    @Inject
    public SelvitecViewModel(@NotNull SelvitecRepository repository) {
        this.repository = repository;

        // Each period has its own event object, so a post for one period never reaches observers
        // of another.
        this.dailyState = new SingleLiveEvent();
        this.weeklyState = new SingleLiveEvent();
        this.monthlyState = new SingleLiveEvent();
        this.yearlyState = new SingleLiveEvent();

    }

}
