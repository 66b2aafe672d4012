package app.login

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginStateCollector (private val viewModel: LoginViewModel): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects in viewModelScope until the flow completes or the view model is cleared. Non-null
        // strings are forwarded to messageEvents (LoginFlowCollector's kind 0; that merged class
        // also serves paging and platform code and stays out until those are in).
        viewModel.repository.successNotifier.toAsFlow(viewModel.viewModelScope)
            .collect { message -> if (message != null) viewModel.messageEvents.emit(message) }
    }
}
