package d1

import r0.t0_2
import r0.u_2

/**
 * A brush style used to draw content with the brush [a] at the alpha [b].
 */
internal class BrushStyle(
    @JvmField val a: t0_2,
    @JvmField val b: Float
) : E_2 {
    override fun a(): Float = b

    override fun b(): Long = r0.D_2.i

    override fun c(): u_2 = a

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (a != other.a) return false
        // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This keeps
        // equals consistent with the Float hashCode.
        if (b.compareTo(other.b) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }

    override fun toString(): String = "BrushStyle(value=$a, alpha=$b)"
}
