/*
 * Holds the cancel-premium screen's state: the current subscription and the reply to a cancel
 * request, each in its own LiveData. It also keeps two plain mutable fields, reason and pendingId,
 * next to the injected repository.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.cancelPremium;

import androidx.lifecycle.MutableLiveData;

import app.profile.CancelPremiumRepository;

import com.ellano.app.model.userData.CancelPremiumData;
import com.ellano.app.model.userData.GetPremiumInfoData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class CancelPremiumViewModel extends BaseViewModel {
    public final CancelPremiumRepository repository;

    /**
     * The current subscription, as loadCurrentSubscription reads it.
     */
    public final MutableLiveData<GetPremiumInfoData> cancelState = new MutableLiveData<>();
    /**
     * The reply to cancelSubscription; the screen restarts the app when its success is true.
     */
    public final MutableLiveData<CancelPremiumData> cancelResult = new MutableLiveData<>();

    /**
     * Starts as an empty string, not null, so it can be read with no null check before anything
     * sets it.
     */
    public String reason = "";
    /**
     * Boxed and null until assigned, so readers must check it before unboxing.
     */
    public Integer pendingId = null;

    @Inject
    public CancelPremiumViewModel(@NotNull CancelPremiumRepository repository) {
        this.repository = repository;
    }

}
