/*
 * Click handler that goes to the home destination through the nav controller found from the
 * binding.
 */
package cyrifen

import android.view.View
import app.resources2.ResourceIds
import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.ui.questTeldetra.AskSuccessRalterexFragmentBinding

// Shared by two click handlers; both kinds navigate to the home screen.
class AskSuccessNavigationListener(
    private val binding: AskSuccessRalterexFragmentBinding,
    private val kind: Int
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        when (kind) {
            // No arguments or NavOptions are passed, so no pop-up or single-top behaviour is added
            // here.
            0 -> binding.findNavController().navigate(ResourceIds.homeFragment, null, null)
            else -> binding.findNavController().navigate(ResourceIds.homeFragment, null, null)
        }
    }
}
