/*
 * Produces a BrushedPainter from the outline that shapeSource creates for the given density,
 * combined with the fixed brush and color.
 */
package app.ui.callbacks

class BrushedOutlineSource(
    val shapeSource: ShapeSource,
    val brush: Brush,
    val color: Long,
) : OutlineSource {

    override fun createPainter(density: Density): Painter = BrushedPainter(
        shapeSource.createOutline(density),
        brush,
        color,
    )

    override fun equals(other: Any?): Boolean {
        // The brush must be the very same instance, while shapeSource is compared with equals.
        return other is BrushedOutlineSource
                && other.shapeSource == shapeSource
                && other.brush === brush
                && other.color == color
    }

    override fun hashCode(): Int {
        return (shapeSource.hashCode() * 31 + brush.hashCode()) * 31 + color.hashCode()
    }
}
