package app.login

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginStateCollector (private val viewModel: LoginViewModel): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects in viewModelScope until the flow completes or the view model is cleared. Kind 0
        // forwards non-null strings to messageEvents.
        viewModel.repository.messageHandler.messages(viewModel.viewModelScope)
            .collect(LoginFlowCollector(viewModel, 0))
    }
}
