package app.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View

/**
 * Watches the e-mail field of [field]: after each change [ClearableInputField.isValid] tells whether
 * the trimmed text is a well-formed address, and the check mark shows only while it is.
 */
class ClearableTextWatcher(private val field: ClearableInputField, private val context: Context) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val valid = Patterns.EMAIL_ADDRESS.matcher(s?.toString()?.trim() ?: "").matches()
        field.isValid.value = valid
        field.imageView.visibility = if (valid) View.VISIBLE else View.GONE
    }
}
