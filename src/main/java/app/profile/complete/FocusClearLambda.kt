package app.profile.complete

import callbacks.Callback
import focusing.FocusHandle

/**
 * The value argument and kind are ignored, so every call clears focus and then runs onDone.
 */
class FocusClearLambda(val focusState: FocusHandle, val onDone: () -> kotlin.Unit, val kind: Int) : Callback<Any?> {
    override operator fun invoke(value: Any?) {
        // Clears the focus (direction 8) before running the callback
        (focusState as androidx.compose.ui.focus.b_2).a(8, false, true)
        onDone()
    }
}
