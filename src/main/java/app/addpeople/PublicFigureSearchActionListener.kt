/*
 * Starts the fragment's search when the keyboard's search action fires; returning true marks that
 * action as handled, while returning false for any other action leaves the default handling in
 * place.
 */
package app.addpeople

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment

class PublicFigureSearchActionListener(
    private val fragment: AddPublicFigureFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.performSearch()
            true
        } else {
            false
        }
    }
}
