package com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends;

import network.ApiClient3;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class InviteFriendViewModel extends BaseViewModel {
    public final ApiClient3 repository;

    /**
     * Starts with no value, so observers receive nothing until something posts to it.
     */
    public final MutableLiveData inviteState = new MutableLiveData<>();


    @Inject
    public InviteFriendViewModel(@NotNull ApiClient3 repository) {
        this.repository = repository;

    }

}
