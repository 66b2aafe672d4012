package app.painter2

import app.ui.unit.LayoutDirection
import drawing.ActivityComponentBase
import geometry.ColorSize
import geometry.Offset
import graphics.AspectViewHolder
import graphics.EnterTransition
import shapes.RectFactory
import sizing.SizeFactory

/**
 * Applies alpha and colour filter either through the subclass, when it consumes them, or by
 * drawing into an offscreen layer with a shared paint.
 */
abstract class Painter () {
    private var paint: AspectViewHolder? = null
    private var usingLayer: Boolean = false
    private var colorFilter: EnterTransition? = null
    private var alpha: Float = 1.0f
    private var layoutDirection: LayoutDirection = app.ui.unit.LayoutDirection.Ltr

    /**
     * Sets the alpha configuration to be applied when this [Painter] is drawn.
     *
     * Return true if the given alpha value has been consumed, false otherwise
     */
    open fun applyAlpha(alpha: Float): Boolean = false

    /**
     * Sets the [EnterTransition] configuration to be applied when this painter is drawn.
     */
    open fun applyColorFilter(colorFilter: EnterTransition?): Boolean = false

    /**
     * Notifies a [LayoutDirection] change. This callback is called before drawing commands
     */
    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    /**
     * Draw this painter, respecting the supplied alpha and [EnterTransition] configurations.
     *
     * @param [scope] The [ActivityComponentBase] to draw into.
     * @param [size] The size of the box to draw this [Painter] into.
     * @param [alpha] The opacity to draw this [Painter] with.
     * @param [colorFilter] The [EnterTransition] to be applied to the [Painter] when it is rasterized.
     */
    fun draw(
        scope: ActivityComponentBase,
        size: Long,
        alpha: Float,
        colorFilter: EnterTransition?
    ) {
        // Update the configuration for alpha.
        if (this.alpha != alpha) {
            // When the subclass declines, a non-opaque alpha is applied through the layer paint;
            // alpha 1.0 needs no layer.
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    usingLayer = false
                } else {
                    val paint = paint ?: AspectViewHolder().also { paint = it }
                    paint.setAlpha(alpha)
                    usingLayer = true
                }
            }
            // Cached so the apply calls only run when the value changes between draws.
            this.alpha = alpha
        }

        // Update the configuration for color filter.
        if (this.colorFilter != colorFilter) {
            // When the subclass declines, a null filter drops the layer and any other filter is
            // set on the layer paint.
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    usingLayer = false
                } else {
                    val paint = paint ?: AspectViewHolder().also { paint = it }
                    paint.setColorFilter(colorFilter)
                    usingLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        // Update the configuration for layout direction.
        val layoutDirection = scope.layoutDirection
        // The callback fires only on a change, before drawing.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        val dx: Float
        val dy: Float
        val sizeWidth = ColorSize.width(scope.size)
        val sizeHeight = ColorSize.height(scope.size)
        val drawWidth = ColorSize.width(size)
        val drawHeight = ColorSize.height(size)
        // Inset the right and bottom edges so that drawing stays within the given size.
        dx = sizeWidth - drawWidth
        dy = sizeHeight - drawHeight
        scope.drawContext.transform.inset(0.0f, 0.0f, dx, dy)

        try {
            // Nothing is drawn at zero alpha or empty size, but the finally still undoes the
            // inset.
            if (alpha > 0.0f && drawWidth > 0.0f && drawHeight > 0.0f) {
                if (usingLayer) {
                    val bounds = RectFactory.create(Offset.Zero, SizeFactory.create(drawWidth, drawHeight))
                    val canvas = scope.drawContext.canvas
                    val paint = paint ?: AspectViewHolder().also { paint = it }
                    try {
                        // The layer bounds are the draw size, and the layer paint applies alpha
                        // and filter when it is restored.
                        canvas.saveLayer(bounds, paint)
                        onDraw(scope)
                    } finally {
                        // Restored in finally so the layer is popped even if onDraw throws.
                        canvas.restore()
                    }
                } else {
                    onDraw(scope)
                }
            }
        } finally {
            // Negating the same values returns the transform to its prior state, even on an
            // exception.
            scope.drawContext.transform.inset(-0.0f, -0.0f, -dx, -dy)
        }
    }

    /**
     * The intrinsic size of this [Painter], as a packed size.
     */
    abstract fun getIntSize(): Long

    /**
     * Draw the content of this [Painter] into the given [ActivityComponentBase].
     *
     * @param [scope] The [ActivityComponentBase] to draw into.
     */
    abstract fun onDraw(scope: ActivityComponentBase)
}
