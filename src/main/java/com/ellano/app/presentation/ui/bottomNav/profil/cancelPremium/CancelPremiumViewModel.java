package com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import profile.CancelPremiumRepository;

@HiltViewModel
public final class CancelPremiumViewModel extends BaseViewModel {
    public final CancelPremiumRepository repository;

    public final MutableLiveData cancelState = new MutableLiveData<>();
    public final MutableLiveData cancelResult = new MutableLiveData<>();

    /**
     * Starts as an empty string, never null, so it can be read before the user sets it.
     */
    public String reason = "";
    /**
     * Starts null, so unboxing it before it is set throws NullPointerException.
     */
    public Integer pendingId = null;

    @Inject
    public CancelPremiumViewModel(@NotNull CancelPremiumRepository repository) {
        this.repository = repository;


    }

}
