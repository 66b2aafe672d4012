/*
 * Runs one of two navigation actions for the chat fragment: variant 0 sends NavigationCommand.BACK
 * through the compose view model, and any other variant logs an analytics event and opens the
 * paywall through the fragment's NavController.
 */
package app.chat.hilt

import app.ui.dialog.AppHelper
import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment
import androidx.navigation.fragment.NavHostFragment
import navigation.NavigationCommand

class ChatNavigationAction(
    val fragment: ChatFragment,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        val host = fragment
        when (variant) {
            0 -> host.composeViewModel.sendCommand(NavigationCommand.BACK)
            else -> {
                host.firebaseAnalytics.logEventWithParam("unlock_sollanex_chat", null)
                AppHelper.navigateToPaywall(NavHostFragment.findNavController(host), "sollanex_ai")
            }
        }
    }
}
