/*
 * Suspends until the string, or an empty string for null, is emitted on the view model's message
 * events.
 */
package app.login

import com.ellano.app.presentation.compose.ui.login.LoginViewModel

internal suspend fun emitUsername(viewModel: LoginViewModel, username: String?) {
    viewModel.messageEvents.emit(username.orEmpty())
}
