package com.ellano.app.presentation.viewModel.forgetPasswordVM;

import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import password.RefreshPasswordRepository;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class RefreshPasswordVM extends BaseViewModel {
    public final RefreshPasswordRepository repository;

    public final HashMap params;

    public final SingleLiveEvent errorEvents;

    public final SingleLiveEvent successEvents;

    @Inject
    public RefreshPasswordVM( @NotNull RefreshPasswordRepository repository) {
        this.repository = repository;
        this.params = new HashMap<>();

        // These are the repository's own event objects, not copies, so anything the repository
        // posts is delivered to this ViewModel's observers.
        this.errorEvents = repository.errorEvents;
        this.successEvents = repository.successEvents;
    }

}
