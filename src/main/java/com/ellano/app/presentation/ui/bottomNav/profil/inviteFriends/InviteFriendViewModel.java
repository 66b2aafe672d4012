/*
 * Fetches the invite-friends referral link through an injected InviteApiClient and exposes it in
 * inviteState. fetchLinks launches a coroutine that hands this view model to loadReferralLink,
 * which can reach both the client and the LiveData through the public fields.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends;

import network.InviteApiClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.invite.referral.ReferralLinkLoaderKt;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class InviteFriendViewModel extends BaseViewModel {
    public final InviteApiClient repository;

    /**
     * Made with no initial value, so observers receive nothing until a link is set.
     */
    public final MutableLiveData<String> inviteState = new MutableLiveData<>();


    @Inject
    public InviteFriendViewModel(@NotNull InviteApiClient repository) {
        this.repository = repository;
    }

    /**
     * Loads the referral link into inviteState on viewModelScope, so it is cancelled with the
     * view model.
     */
    public final void fetchLinks() {
        // Every call launches a fresh coroutine without cancelling an earlier one, so repeated
        // calls can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReferralLinkLoaderKt.loadReferralLink(this, continuation));
    }

}
