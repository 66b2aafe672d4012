package com.ellano.app.presentation.ui.sollanexCard;

import com.ellano.app.utils.SingleLiveEvent;

import app.sollanex.FetchCelestialCardCoroutineKt;

import network.CelestialRepository;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class CelestialViewModel extends BaseViewModel {
    public final CelestialRepository repository;

    /**
     * Both holders start with no value and are set independently of each other.
     */
    @NotNull
    public final MutableLiveData celestialState = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData dataState = new MutableLiveData<>();

    @NotNull
    public final SingleLiveEvent events;

    @Inject
    public CelestialViewModel(@NotNull CelestialRepository repository) {
        this.repository = repository;
        // This is the repository's own event object, not a copy, so the error messages the
        // repository posts reach this ViewModel's observers and anyone else holding that repository.
        this.events = repository.getParseErrorNotifier();

    }

    /**
     * Loads today's card counts and the cards already drawn into dataState.
     */
    public final void fetchCelestialCard() {
        launchRequest(continuation -> FetchCelestialCardCoroutineKt.fetchCelestialCard(this, continuation),
                result -> kotlin.Unit.INSTANCE, error -> {
                    getErrorMessage().postValue(error.getMessage());
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
