package discoverybase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.discovery.ui.SuggestionClickAction
import app.hilt.ui.BaseCalendarFragment
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content.DiscoveryContentFragment
import com.ellano.app.presentation.viewModel.SharedDataViewModel

/**
 * Hilt base of the meditation / ritual content screen: the screen inflates its binding and fills it
 * once the view exists; its play and share buttons run SuggestionClickAction (kind 0 opens the
 * player, kind 1 shares the description). The fragment's fields are injected from the fragment
 * component once.
 */
abstract class BaseDiscoveryFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setUpContent()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB = inflateBinding(inflater, parent)

    override fun onViewReady() = setUpContent()

    fun sharedViewModel(): SharedDataViewModel = sharedDataViewModel

    fun openPlayer(content: SuggestionData) =
        SuggestionClickAction(this as DiscoveryContentFragment, content).invoke(requireView())

    fun shareContent(content: SuggestionData) =
        SuggestionClickAction(content, this as DiscoveryContentFragment).invoke(requireView())
}
