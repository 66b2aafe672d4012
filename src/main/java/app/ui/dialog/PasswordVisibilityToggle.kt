package app.ui.dialog

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.resources2.DrawableIds

/**
 * The eye button of the password fields: each tap switches the field between masked and plain
 * text, keeps the cursor where it was, and shows the open eye while the text is readable and the
 * crossed-out eye while it is masked, as the Compose login's field does.
 */
object PasswordVisibilityToggle {

    fun toggle(editText: EditText, icon: ImageView, context: Context) {
        val selection = editText.selectionEnd
        val masked = editText.transformationMethod is PasswordTransformationMethod
        editText.transformationMethod = if (masked) null else PasswordTransformationMethod.getInstance()
        if (selection >= 0) editText.setSelection(selection)
        icon.setImageDrawable(
            ContextCompat.getDrawable(context, if (masked) DrawableIds.ic_p_eye else DrawableIds.ic_p_eye_off)
        )
    }
}
