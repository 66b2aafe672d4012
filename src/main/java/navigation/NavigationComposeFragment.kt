/*
 * Base fragment that turns navigation commands from a ComposeNavigationViewModel into
 * NavController actions. On attach it subscribes to the view model's commandEvents with the
 * fragment as owner, and passes each non-null command to onEvent, which subclasses may override.
 * ShowContent is a composable that hands the loading flag to LoadingIndicator.
 */
package navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import app.ui.dialog.AppHelper
import app.hilt.ui.HiltBaseFragment
import app.ui.dialog.LoadingIndicator
import com.ellano.app.presentation.compose.ComposeNavigationViewModel

abstract class NavigationComposeFragment : HiltBaseFragment() {

    /**
     * viewModels() scopes this to the fragment, so each fragment instance has its own.
     */
    val composeViewModel: ComposeNavigationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        composeViewModel.commandEvents.observe(this, Observer {
            if (it != null) {
                onEvent(it)
            }
        })
    }

    /**
     * Carries out a command sent through composeViewModel: back, the chat info screen, the chat,
     * or the chat-credit paywall.
     */
    open fun onEvent(command: NavigationCommand) {
        // findNavController throws if the fragment is not inside a navigation host.
        val nav = findNavController()
        when (command) {
            NavigationCommand.BACK -> nav.popBackStack()
            NavigationCommand.SHOW_INFO -> nav.navigate(ResourceIds.chatInfoFragment)
            NavigationCommand.VIEW_CHAT -> nav.navigate(ResourceIds.chatFragment)
            NavigationCommand.PAYWALL -> AppHelper.navigateToPaywall(nav, "sollanex_ai")
        }
    }

    @Composable
    fun ShowContent(isLoading: Boolean) {
        LoadingIndicator.show(isLoading)
    }

}
