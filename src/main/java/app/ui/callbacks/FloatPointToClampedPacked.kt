package app.ui.callbacks

import app.ui.unit.PackedPoint
import callbacks.Callback
import pa.ViewFinder

object FloatPointToClampedPacked : Callback {
    override fun invoke(o: Any?): Any? {
        val vector = o as q_2

        // Negative components are clamped to zero
        val round = Math.round(vector.a)
        val i = if (round < 0) 0 else round
        val round1 = Math.round(vector.b)
        val i2 = if (round1 < 0) 0 else round1
        // Example: (-0.6, 2.5) rounds to (-1, 3), which is clamped to (0, 3) before packing.
        val j = ViewFinder.packIntPair(i, i2)
        return PackedPoint(j)
    }
}
