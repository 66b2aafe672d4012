package app.ui.callbacks

import callbacks.Callback
object FloatWrapperToInt : Callback {
    override fun invoke(o: Any?): Any? {
        // toInt truncates toward zero. NaN gives 0, and out-of-range values clamp to Int.MIN_VALUE
        // or Int.MAX_VALUE.
        return (o as FloatWrapper).value.toInt()
    }
}
