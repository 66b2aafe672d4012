package com.ellano.app.presentation.viewModel.userVM;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import app.user.ChangePasswordRepository;

@HiltViewModel
public final class ChangePasswordVM extends BaseViewModel {

    public static final int $stable = 8;
    public final ChangePasswordRepository repository;
    /**
     * The three password fields stay null until assigned.
     */
    public String currentPassword;
    public String newPassword;
    public String confirmPassword;
    public final HashMap<String, Object> requestParams;
    /**
     * True while the change request is pending.
     */
    public final MutableLiveData<Boolean> loading;
    public final SingleLiveEvent<String> successMessage;

    @Inject
    public ChangePasswordVM(ChangePasswordRepository repository) {
        this.repository = repository;

        // requestParams starts empty.
        this.requestParams = new HashMap<>();
        this.loading = new MutableLiveData<>();

        // successMessage and errorMessage are the repository's own event objects, so observers
        // here see what the repository posts.
        this.successMessage = repository.getSuccessNotifier();
    }

    @Override
    public MutableLiveData<String> getErrorMessage() {
        return repository.getParseErrorNotifier();
    }
}
