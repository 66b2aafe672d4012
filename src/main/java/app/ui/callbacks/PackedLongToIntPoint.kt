package app.ui.callbacks

import app.ui.unit.LongValue
import callbacks.Callback
object PackedLongToIntPoint : Callback {
    override fun invoke(o: Any?): Any? {
        val packed = (o as LongValue).value
        // The high 32 bits become the first value and the low 32 the second. Each is read as a
        // signed Int. Example: 0xFFFFFFFF00000005 gives (-1f, 5f).
        return q_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
    }
}
