package app.invite.referral

import com.ellano.app.model.ReferralLinkData
import com.ellano.app.presentation.ui.bottomNav.profil.inviteFriends.InviteFriendViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

// Fetches the user's referral link and publishes it to the ViewModel's LiveData,
// raising the loading flag for the duration of the request.
suspend fun InviteFriendViewModel.loadReferralLink() {
    state.postValue(true)
    val apiResult = repository.request(
        repository.remoteRepository,
        method = HttpMethod.GET,
        endpoint = "/api/user/referral-link",
        responseType = ReferralLinkData::class.java
    )

    // On failure inviteState keeps its previous value.
    if (ApiResults.isSuccess(apiResult)) {
        val data = (apiResult as SuccessResult).data as ReferralLinkData
        inviteState.postValue(data.referralLink)
    }

    // Runs after a successful or failed result alike, so the loading flag is cleared either way.
    state.value = false
}
