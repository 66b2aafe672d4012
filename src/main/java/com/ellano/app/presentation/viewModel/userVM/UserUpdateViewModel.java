package com.ellano.app.presentation.viewModel.userVM;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.model.userData.UserDataUpdate;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import userrepository.UserUpdateRepository;

@HiltViewModel
public final class UserUpdateViewModel extends BaseViewModel {

    public static final int $stable = 8;
    public final UserUpdateRepository repository;
    public final HashMap<String, String> errors;
    public final SingleLiveEvent nameSource;
    public final SingleLiveEvent emailSource;
    public final MutableLiveData updateState;
    /**
     * userDataUpdate stays null until assigned.
     */
    public UserDataUpdate userDataUpdate;

    public UserUpdateViewModel(UserUpdateRepository repository) {

        this.repository = repository;

        // errors starts empty.
        this.errors = new HashMap<String, String>();

        // nameSource and emailSource are the repository's own event objects, shared rather than
        // copied.
        this.nameSource = repository.nameSource;

        this.emailSource = repository.emailSource;

        // updateState holds no value until set.
        this.updateState = new MutableLiveData<>();

    }
}
