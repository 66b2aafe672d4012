package app.deleteaccount.lambda

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountFragmentBinding
import kotlinx.coroutines.launch

/**
 * (LambdaDispatcher kind 0) The "yes" of the delete dialog: posts the delete with the chosen
 * reason id and the typed text in the view model's scope. The screen observes deleteState for the
 * outcome.
 */
class DeleteAccountDialogHandler(private val fragment: DeleteAccountFragmentBinding) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalytics.logEventWithParam("delete", null)
        val model = fragment.viewModel
        val params = HashMap<String, Any>()
        val requestCode = model.pendingRequestCode
        // The id key is added only when a request code is pending. Otherwise the params carry
        // only the text.
        if (requestCode != null) params["id"] = requestCode
        params["text"] = model.confirmation
        model.viewModelScope.launch {
            deleteAccountAction(model, params)
        }
    }
}
