package app.ui.youtwo

import android.view.View
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.youTwo.YouTwoHarmonyFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Callbacks of [YouTwoHarmonyFragment], selected by [kind]: 0 navigates back on a click,
 * 1 passes a boolean state to the fragment, any other value shows a message and navigates back.
 */
internal class YouTwoHarmonyLambda(private val fragment: YouTwoHarmonyFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only the cast is needed here; it throws ClassCastException when the argument is
                // not a View.
                p1 as View
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            1 -> fragment.onStateChanged(p1 as Boolean)

            else -> {
                // A null message is accepted, but any non-String argument throws before the toast.
                val msg = p1 as String?
                AppHelper.showToast(fragment.requireContext(), message = msg)
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
