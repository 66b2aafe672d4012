/*
 * Hilt-injected view model that collects profile fields in params and sends them through
 * UserUpdateRequest when updateUser is called. Its nameSource and emailSource are the repository's
 * success and parse-error notifiers, so outcomes the repository posts reach this view model's
 * observers.
 */
package com.ellano.app.presentation.viewModel.userVM;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.user.UserProfileRepository;

import com.ellano.app.model.userData.UserDataUpdate;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import userops.UserUpdateRequest;

@HiltViewModel
public final class UserUpdateViewModel extends BaseViewModel {

    public static final int $stable = 8;
    public final UserProfileRepository repository;
    public final HashMap<String, Object> params;
    public final SingleLiveEvent<String> nameSource;
    public final SingleLiveEvent<String> emailSource;
    public final MutableLiveData<Boolean> updateState;
    public UserDataUpdate userDataUpdate;

    @Inject
    public UserUpdateViewModel(UserProfileRepository repository) {

        this.repository = repository;

        // params starts empty.
        this.params = new HashMap<>();

        // This is the repository's success notifier, used under the name nameSource.
        this.nameSource = repository.getSuccessNotifier();

        // This is the repository's parse-error notifier, used under the name emailSource.
        this.emailSource = repository.getParseErrorNotifier();

        this.updateState = new MutableLiveData<>();

    }

    /**
     * Sends params as the profile update on viewModelScope, whose main dispatcher the
     * repository's notifiers need.
     */
    public final void updateUser() {
        // Each call launches its own coroutine, and nothing here prevents overlap, so two quick
        // calls send two updates. EmptyCoroutineContext adds nothing to the scope's own context,
        // and the job is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new UserUpdateRequest(this).invoke(continuation));
    }
}
