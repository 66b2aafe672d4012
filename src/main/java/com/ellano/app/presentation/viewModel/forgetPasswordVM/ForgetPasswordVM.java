package com.ellano.app.presentation.viewModel.forgetPasswordVM;

import androidx.lifecycle.ViewModelKt;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import password.ForgetPasswordRepository;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.flow.sharing.k0_2;

@HiltViewModel
public final class ForgetPasswordVM extends BaseViewModel {
    public final ForgetPasswordRepository repository;

    /**
     * Raw map, new and empty for each instance.
     */
    public final HashMap params;

    public final k0_2 sendCodeState;


    public final k0_2 verifyState;

    @Inject
    public ForgetPasswordVM( @NotNull ForgetPasswordRepository repository) {
        this.repository = repository;
        this.params = new HashMap<>();

        // Both states come from the repository's flows and are bound to viewModelScope, so they
        // end when the ViewModel is cleared.
        this.sendCodeState = repository.sendCodeState.stateIn(ViewModelKt.getViewModelScope(this));
        this.verifyState = repository.verifyState.stateIn(ViewModelKt.getViewModelScope(this));
    }

}
