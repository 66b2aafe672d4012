package app.ui.unit

import fontscale.FontConverter
import textunit.UnitPacking

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontConverter
) : ListHolder {

    // 4294967296L is the packed unit type for Sp.
    override fun toSp(f: Float): Long =
        UnitPacking.pack(4294967296L, converter.convertToSp(f))

    override fun toPx(l: Long): Float {
        // Only values packed as Sp are accepted. Any other unit type makes check throw
        // IllegalStateException.
        check(UnitType.isSame(PackedUnit.unpackType(l), 4294967296L)) {
            "Only Sp can convert to Px"
        }
        return converter.convertToPx(PackedUnit.unpackValue(l))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        // compareTo is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode, which keeps equals and hashCode consistent.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String =
        "DensityWithConverter(" +
                "density=$density, " +
                "fontScale=$fontScale, " +
                "converter=$converter)"
}
