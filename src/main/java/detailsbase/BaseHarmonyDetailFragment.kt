package detailsbase

import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.hilt.ui.BaseCalendarFragment

/**
 * Hilt base of the compatibility detail pages (birth chart, public figure and transit readings of
 * the pair): the page inflates its binding and fills it once the view exists; the fragment's fields
 * are injected from the fragment component once.
 */
abstract class BaseHarmonyDetailFragment<VB : ViewBinding> : BaseCalendarFragment<VB>() {

    /** Closes the page, going back to the screen that opened it. */
    fun pop() {
        findNavController().popBackStack()
    }
}
