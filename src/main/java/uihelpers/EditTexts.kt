package uihelpers

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * The name fields of a report form: the keyboard's done key on any of them closes the keyboard of
 * [fragment]'s window.
 */
fun setupEditTexts(fragment: Fragment, vararg editTexts: EditText) {
    for (editText in editTexts) {
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val keyboard = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
            false
        }
    }
}
