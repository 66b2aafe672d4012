package navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.hilt.ui.HiltBaseFragment
import app.ui.dialog.LoadingIndicator
import com.ellano.app.presentation.compose.ComposeNavigationViewModel

abstract class NavigationComposeFragment : HiltBaseFragment() {

    val composeViewModel: ComposeNavigationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment is the lifecycle owner, so LiveData delivers commands only while the
        // fragment is started. Null events are dropped before onEvent.
        composeViewModel.commandEvents.observe(this, Observer {
            if (it != null) {
                onEvent(it)
            }
        })
    }

    /**
     * A command sent by the screen's composables; BACK leaves the screen.
     */
    open fun onEvent(command: NavigationCommand) {
        if (command == NavigationCommand.BACK) findNavController().popBackStack()
    }

    @Composable
    fun ShowContent(isLoading: Boolean) {
        LoadingIndicator.show(isLoading)
    }

}
