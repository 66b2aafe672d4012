/*
 * Loads the account deletion reasons with a GET through the user repository. It raises the view
 * model's loading flag around the call and replaces the reasons only on success.
 */
package app.deleteaccount.lambda

import com.ellano.app.model.DeleteReasonsData
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
suspend fun DeleteAccountViewModel.loadDeleteReasons() {
    state.postValue(true)
    val client = userRepository
    val result = client.request(client.apiService, HttpMethod.GET, "/api/global/delete-reasons", DeleteReasonsData::class.java)
    // On a failed result reasonsState keeps its previous value.
    if (ApiResults.isSuccess(result)) {
        val success = result as SuccessResult
        reasonsState.value = (success.data as DeleteReasonsData).reasons
    }
    // The flag is cleared on both paths, because a failure only skips the assignment.
    state.postValue(false)
}
