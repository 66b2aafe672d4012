package app.ui.callbacks

import app.ui.unit.LongValue
import callbacks.Callback
import hb.packIntPair

object FloatPointToRoundedPacked : Callback {
    override fun invoke(o: Any?): Any? {
        val vector = o as q_2
        // Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2. NaN gives 0.
        val packed = packIntPair(Math.round(vector.a), Math.round(vector.b))
        return LongValue(packed)
    }
}
