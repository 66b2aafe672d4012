package com.ellano.app.presentation.viewModel.forgetPasswordVM;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import app.password.ForgetPasswordRepository;
import app.password.SendResetCodeRequestKt;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class ForgetPasswordVM extends BaseViewModel {
    public final ForgetPasswordRepository repository;

    /**
     * The reset-code request body; sendVerificationCode puts the e-mail in it.
     */
    public final HashMap<String, Object> params;

    /**
     * The server's message once the code is sent; null until then.
     */
    public final StateFlow<String> sendCodeState;

    /**
     * The error message of a failed request; null until one fails.
     */
    public final StateFlow<String> verifyState;

    /**
     * The inherited state flag (true while the request runs) as a StateFlow.
     */
    public final StateFlow<Boolean> loading;

    @Inject
    public ForgetPasswordVM( @NotNull ForgetPasswordRepository repository) {
        this.repository = repository;
        this.params = new HashMap<>();

        // Both states come from the repository's notifiers and are bound to viewModelScope, so
        // they end when the ViewModel is cleared.
        this.sendCodeState = FlowKt.stateIn(FlowLiveDataConversions.asFlow(repository.getSuccessNotifier()),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.verifyState = FlowKt.stateIn(FlowLiveDataConversions.asFlow(repository.getParseErrorNotifier()),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.loading = FlowKt.stateIn(FlowLiveDataConversions.asFlow(getState()),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), false);
    }

    /**
     * Asks the server to e-mail a reset code to this address, on viewModelScope.
     */
    public final void sendVerificationCode(@NotNull String email) {
        params.put("email", email);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SendResetCodeRequestKt.sendResetCode(this, continuation));
    }

}
