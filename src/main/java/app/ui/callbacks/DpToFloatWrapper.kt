package app.ui.callbacks

import app.ui.unit.Dp
import callbacks.Callback
object DpToFloatWrapper : Callback {
    override fun invoke(o: Any?): Any? {
        // This unwraps only the float, so FloatWrapperToDp rebuilds an equal Dp from it.
        val value = (o as Dp).value
        return FloatWrapper(value)
    }
}
