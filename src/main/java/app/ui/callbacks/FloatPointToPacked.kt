package app.ui.callbacks

import app.ui.unit.PackedFloatPoint
import callbacks.Callback
object FloatPointToPacked : Callback {
    override fun invoke(o: Any?): Any? {
        val vector = o as q_2
        val x = vector.a
        val y = vector.b
        // x's raw bits fill the high 32 bits and y's the low 32. The mask stops a negative y's
        // sign extension from overwriting x. Example: (1f, -1f) gives 0x3F800000BF800000.
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return PackedFloatPoint(packed)
    }
}
