/*
 * A Compose Density that routes sp and dp conversion through a supplied FontScaleConverter instead
 * of scaling linearly by fontScale. Two instances are equal when density, fontScale and converter
 * all match, and hashCode is built over the same three values.
 */
package app.ui.unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as FontConverter

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontConverter
) : Density {

    // 4294967296L is the packed unit type for Sp.
    override fun Dp.toSp(): TextUnit =
        TextUnit(converter.convertDpToSp(value), TextUnitType.Sp)

    override fun TextUnit.toDp(): Dp {
        // Em or Unspecified units fail this check with an IllegalStateException.
        check(type == TextUnitType.Sp) {
            "Only Sp can convert to Px"
        }
        return Dp(converter.convertSpToDp(value))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        // Float compareTo treats NaN as equal to itself and 0.0 as unequal to -0.0, which agrees
        // with the Float hashCode values used below.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with the usual multiplier of 31, in the same order equals
        // compares them.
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
