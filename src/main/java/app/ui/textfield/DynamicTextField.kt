package app.ui.textfield

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction

/**
 * The outlined text field of the sign-in screens; the IME action key runs [onImeAction], and a
 * given [focusRequester] lets another field move the focus here.
 */
@Composable
fun DynamicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    imeAction: ImeAction,
    onImeAction: () -> Unit = {},
    focusRequester: FocusRequester? = null
) {
    val modifier = Modifier.fillMaxWidth()
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { onImeAction() }),
        modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
    )
}
