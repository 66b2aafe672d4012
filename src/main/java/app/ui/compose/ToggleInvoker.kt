package app.ui.compose

// Passes the inverted checked state to the toggle callback.
internal class ToggleInvoker(val onToggle: Function1<Boolean, Unit>, val checked:Boolean, val mode:Int) : Function0<Unit> {
    override fun invoke() {
        // checked is fixed at construction, so every call sends the same inverted value.
        val newState = !checked
        onToggle(newState)
    }
}
