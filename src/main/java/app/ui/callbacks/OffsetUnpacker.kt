package app.ui.callbacks

import app.ui.unit.PackedOffset

object OffsetUnpacker : ((Any) -> Vector2D) {
    override fun invoke(size: Any): Vector2D {
        // Any target other than a PackedOffset throws ClassCastException. Example:
        // 0x3F800000_40000000 unpacks to (1.0f, 2.0f).
        val packedValue = (size as PackedOffset).packedValue
        // The high 32 bits hold the first float, the low 32 bits the second.
        return Vector2D(
            Float.fromBits((packedValue shr 32).toInt()),
            Float.fromBits((packedValue and 0xffffffffL).toInt())
        )
    }
}
