/*
 * Sends an account-deletion request built from the given map, holding the view model's state flag
 * true for its duration and recording the outcome in deleteState.
 */
package app.deleteaccount.lambda

import com.ellano.app.model.userData.DeleteUserData
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountViewModel
import network.HttpMethod
import util.ApiResults
internal suspend fun deleteAccountAction(model: DeleteAccountViewModel, map: HashMap<String, Any>) {
    model.state.postValue(true)
    val repository = model.userRepository
    // The POST response is parsed as DeleteUserData, and ApiResults.isSuccess alone decides which
    // branch runs below.
    val result = repository.request(repository.apiService, HttpMethod.POST, "/api/account/v2/delete", DeleteUserData::class.java, map)
    when {
        ApiResults.isSuccess(result) -> {
            model.firebaseAnalytics.logEventWithParam("delete_account", null)
            // deleteState ends true only on success; any other result sets it false.
            model.deleteState.value = true
        }
        else -> {
            model.deleteState.value = false
        }
    }
    model.state.postValue(false)
}
