package app.ui.callbacks

import callbacks.Callback
object NumberToFloatWrapper : Callback {
    override fun invoke(o: Any?): Any? {
        // The fraction is kept. Longs beyond float precision lose their low digits.
        val floatValue = (o as Number).toFloat()
        return FloatWrapper(floatValue)
    }
}
