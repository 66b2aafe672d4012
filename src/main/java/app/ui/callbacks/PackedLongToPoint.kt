package app.ui.callbacks

import app.ui.unit.PackedPoint
import callbacks.Callback
object PackedLongToPoint : Callback {
    override fun invoke(o: Any?): Any? {
        val packed = (o as PackedPoint).value
        // This uses the same split as PackedLongToIntPoint. The low half goes through toInt so
        // negative values keep their sign.
        return q_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
    }
}
