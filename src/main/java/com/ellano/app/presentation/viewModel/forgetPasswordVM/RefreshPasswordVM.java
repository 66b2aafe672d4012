/*
 * Holds the reset-password screen's request body and its success and error events. Both events
 * come from the repository's notifier getters, so whatever is posted on those notifiers reaches
 * this view model's observers.
 */
package com.ellano.app.presentation.viewModel.forgetPasswordVM;

import com.ellano.app.utils.SingleLiveEvent;

import app.password.RefreshPasswordRepository;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class RefreshPasswordVM extends BaseViewModel {
    public final RefreshPasswordRepository repository;

    /**
     * The reset request body: email, password, newPassword and the token of the reset link.
     */
    public final HashMap<String, Object> cache;

    public final SingleLiveEvent<String> errorEvents;

    public final SingleLiveEvent<String> successEvents;

    @Inject
    public RefreshPasswordVM( @NotNull RefreshPasswordRepository repository) {
        this.repository = repository;
        // One map is reused for every attempt, so a key put by one attempt stays for the next
        // until it is overwritten or removed.
        this.cache = new HashMap<>();

        this.errorEvents = repository.getParseErrorNotifier();
        this.successEvents = repository.getSuccessNotifier();
    }

}
