package com.ellano.app.presentation.viewModel.userVM;

import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import userrepository.ChangePasswordRepository;

@HiltViewModel
public final class ChangePasswordVM extends BaseViewModel {

    public static final int $stable = 8;
    public final ChangePasswordRepository repository;
    /**
     * The three password fields stay null until assigned.
     */
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;
    public final HashMap<String, String> errors;
    public final SingleLiveEvent userSource;
    public final SingleLiveEvent passwordSource;

    public ChangePasswordVM(ChangePasswordRepository repository) {
        this.repository = repository;

        // errors starts empty.
        this.errors = new HashMap<>();

        // userSource and passwordSource point at the repository's own event objects, so observers
        // here see what the repository posts.
        this.userSource = repository.userSource;

        this.passwordSource = repository.passwordSource;
    }
}
