package cyrifen

import android.view.View
import app.resources2.ResourceIds
import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.ui.questTeldetra.AskUnSuccessRalterexFragmentBinding

// Shared by two click handlers; both kinds pop this screen off the back stack.
class AskUnsuccessNavigationListener(
    private val binding: AskUnSuccessRalterexFragmentBinding,
    private val kind: Int
) :
    Function1<View, Unit> {
    /**
     * With inclusive set to true, askUnSuccessRalterexFragment itself is popped along with
     * everything above it, whichever kind is set.
     */
    override fun invoke(it: View) {
        when (kind) {
            0 -> binding.findNavController().popBackStack(ResourceIds.askUnSuccessRalterexFragment, true)
            else -> binding.findNavController().popBackStack(ResourceIds.askUnSuccessRalterexFragment, true)
        }
    }
}
