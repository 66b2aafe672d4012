/*
 * Reacts to the keyboard's Done action by clearing the edit field's focus and hiding the soft
 * keyboard through the fragment's input method service.
 */
package app.ui.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment

// Class to handle keyboard actions
class ImeDoneListener(
    private val editText: EditText,
    private val fragment: Fragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editText.clearFocus()
            val imm =
                fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs afterwards.
        return false
    }
}
