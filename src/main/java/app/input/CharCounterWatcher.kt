package app.input

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Caps a question field at [maxLength] characters and shows how many are typed in [countView] as
 * "typed/max". The context is the screen's; the count is plain digits, so it is not read.
 */
class CharCounterWatcher(
    private val input: EditText,
    private val countView: TextView,
    private val context: Context,
    private val maxLength: Int,
) : TextWatcher {

    /** Sets the length cap, shows the current count and follows every change of the text. */
    fun attach() {
        input.filters = input.filters + InputFilter.LengthFilter(maxLength)
        input.addTextChangedListener(this)
        showCount(input.text?.length ?: 0)
    }

    private fun showCount(length: Int) {
        countView.text = "$length/$maxLength"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        showCount(s?.length ?: 0)
    }
}
