package app.ui.callbacks

import app.ui.unit.Dp
import callbacks.Callback
object FloatWrapperToDp : Callback {
    override fun invoke(o: Any?): Any? {
        // This is the inverse of DpToFloatWrapper. Any input that is not a FloatWrapper throws.
        val value = (o as FloatWrapper).value
        return Dp(value)
    }
}
