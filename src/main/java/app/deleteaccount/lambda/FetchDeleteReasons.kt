package app.deleteaccount.lambda

import com.ellano.app.model.DeleteReasonsData
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
suspend fun DeleteAccountViewModel.fetchDeleteReasons() {
    // The flag is set before the request and cleared after it, whether or not the request
    // succeeded.
    state.post(true)
    val client = userRepository
    val result = client.request(client.baseUrl, HttpMethod.GET, "/api/global/delete-reasons", DeleteReasonsData::class.java)
    // On a failed result deleteState keeps its previous value.
    if (ApiResults.isSuccess(result)) {
        val success = result as SuccessResult
        deleteState.publish((success.data as DeleteReasonsData).reasons)
    }
    state.post(false)
}
