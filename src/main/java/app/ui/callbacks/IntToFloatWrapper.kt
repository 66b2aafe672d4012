package app.ui.callbacks

import callbacks.Callback
object IntToFloatWrapper : Callback {
    override fun invoke(o: Any?): Any? {
        // The value is truncated to an Int first, so 2.9 becomes 2f, unlike NumberToFloatWrapper.
        val intValue = (o as Number).toInt().toFloat()
        return FloatWrapper(intValue)
    }
}
