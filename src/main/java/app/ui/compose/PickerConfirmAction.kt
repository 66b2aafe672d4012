package app.ui.compose

import androidx.compose.runtime.n0_2
import java.time.LocalDate
import java.time.LocalTime

// Mode 0 confirms a picked date, any other mode a picked time; the dialog is
// dismissed afterwards.
internal class PickerConfirmAction(
    val onConfirm: Function1<Any?, Unit>,
    val onDismiss: () -> kotlin.Unit,
    val pickerState: n0_2<*>,
    val mode: Int
) :
    Function0<Unit> {
    override fun invoke() {
        when(mode) {
            0 -> {
                // A null date is forwarded as it is.
                val dateState = pickerState.value as LocalDate?
                onConfirm.invoke(dateState)
                onDismiss.invoke()
            }
            else -> {
                // This cast is non-null, so a null time throws before either callback runs.
                val timeState = pickerState.value as LocalTime
                onConfirm.invoke(timeState)
                onDismiss.invoke()
            }
        }
    }
}
