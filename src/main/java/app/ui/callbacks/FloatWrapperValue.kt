package app.ui.callbacks

import callbacks.Callback
object FloatWrapperValue : Callback {
    override fun invoke(o: Any?): Any? {
        // This returns the float boxed. Null or any other type throws.
        return (o as FloatWrapper).value
    }
}
