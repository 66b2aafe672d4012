/*
 * A width and height pair; ORIGINAL leaves both axes undefined rather than giving pixel values.
 */
package app.display

import app.runtime.RuntimeSupport

data class Size(val width: RuntimeSupport, val height: RuntimeSupport) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        val ORIGINAL = Size(DimensionUndefined.INSTANCE, DimensionUndefined.INSTANCE)
    }
}
