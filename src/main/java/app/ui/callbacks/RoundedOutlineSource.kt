/*
 * Hands out a RoundedOutline built from radius, offset and shape, ignoring the density passed in.
 * equals compares all three values, and hashCode mixes them with the factor 31.
 */
package app.ui.callbacks

class RoundedOutlineSource(
    val radius: Int = 300,
    val offset: Int = 0,
    val shape: CornerShape = CornerShapes.Default
) : ShapeSource {

    override fun createOutline(density: Density): Outline = RoundedOutline(
        radius,
        offset,
        shape
    )

    override fun equals(other: Any?): Boolean {
        return other is RoundedOutlineSource
                && other.radius == this.radius
                && other.offset == this.offset
                && other.shape == this.shape
    }

    override fun hashCode(): Int {
        return (radius * 31 + shape.hashCode()) * 31 + offset
    }
}
