/*
 * Extends TextPaint so it keeps the last decoration, blend mode, shadow, brush and draw style it
 * applied. Each setter can then return early when it is handed the value already in effect.
 * Settings the base TextPaint lacks go through a PaintWrapper that nativePaint builds lazily
 * around this paint, and the blend, brush and stroke setters all share it. A shader brush is held
 * as derived state keyed by brush and size. Setting a solid color clears that state together with
 * the Paint shader.
 */
package app.compose.text

import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.brush.ShaderProvider
import app.drawstyle.DrawStyle
import app.drawstyle.FillStyle
import app.drawstyle.StrokeStyle
import app.geometry.ColorSize
import app.geometry.PackedOffset
import app.graphics.BlendModes
import app.graphics.Brush
import app.graphics.Colors
import app.graphics.GraphicsPaint
import app.graphics.PaintWrapper
import app.graphics.Shadow
import app.graphics.ShaderBrush
import app.graphics.SolidColor
import app.ui.sidesheet.LifecycleScopes
import app.textstyle.TextDecoration

class ComposeTextPaint(flags: Int) :
    TextPaint(flags) {
    /**
     * Built on the first nativePaint call and reused afterwards. Null until then.
     */
    @JvmField
    var paintDelegate: PaintWrapper? = null
    @JvmField
    var textDecoration: TextDecoration? = null
    /**
     * Last blend mode pushed to the wrapper. setBlendMode compares against it to skip repeated
     * work.
     */
    @JvmField
    var blendMode = 0
    @JvmField
    var shadow: Shadow? = null

    // for brush
    @JvmField
    var shader: Brush? = null
    /**
     * Derived state that yields the shader for the cached shader brush and shaderSize. setBrush
     * reads it each time a ShaderBrush is applied.
     */
    @JvmField
    var shaderState: State<Shader?>? = null
    /**
     * Size the current shaderState was built for. setBrush compares it with the incoming size to
     * decide whether to rebuild.
     */
    @JvmField
    var shaderSize: ColorSize? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Returns the cached wrapper, creating and storing it on the first call. Every later call gets
     * the same instance.
     */
    fun nativePaint(): GraphicsPaint {
        val p = paintDelegate
        if (p != null) return p
        val new = PaintWrapper(
            this
        )
        paintDelegate = new
        return new
    }

    fun setBlendMode(blendMode: Int) {
        // Equal modes skip the wrapper entirely. The field is written only after the wrapper call,
        // so it always names the mode last pushed.
        if (BlendModes.areEqual(blendMode, this.blendMode)) return
        (nativePaint() as PaintWrapper).setBlendMode(blendMode)
        this.blendMode = blendMode
    }

    /**
     * A null brush drops the cached shader state and the Paint shader. A SolidColor becomes a
     * plain color with alpha folded in. A ShaderBrush installs its shader and applies alpha
     * separately. Brushes of any other type change nothing.
     */
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shader = null
            shaderState = null
            shaderSize = null

            setShader(null as? Shader)
        } else if (brush is SolidColor) {
            setColor2(
                LifecycleScopes.withAlpha(brush.value, alpha)
            )
        } else if (brush is ShaderBrush) {
            // Rebuilds only when the brush differs or the size changed, so the same brush at an
            // equal size keeps the existing state. With the sentinel size and no earlier state,
            // shaderState stays null and a null shader is installed below.
            if (!(shader == brush && shaderSize != null && ColorSize.areEqual(shaderSize!!.value, size))) {
                // The brush state is only updated for a size other than this sentinel value
                if (size != 9205357640488583168L) {
                    shader = brush
                    shaderSize = ColorSize(size)
                    val localState = derivedStateOf(
                        ShaderProvider(
                            brush,
                            size,
                            1
                        )
                    )
                    shaderState = localState
                }
            }

            val p = nativePaint() as PaintWrapper
            // The shader is read from the derived state even when it was not rebuilt. It is then
            // set both on the wrapper field and on its underlying Paint.
            val newShader = shaderState?.value
            p.shader = newShader
            p.paint.setShader(newShader)
            SpanUtils.setAlphaClamped(this, alpha)
        }
    }

    /**
     * A color of 16L is ignored and leaves any shader in place. Any other value is converted to
     * ARGB and clears the brush cache, so a later ShaderBrush, even the same one at the same size,
     * is rebuilt.
     */
    fun setColor2(color: Long) {
        if (color != 16L) {
            setColor(Colors.toArgb(color))

            shader = null
            shaderState = null
            shaderSize = null
            setShader(null as? Shader)
        }
    }

    /**
     * Null is ignored, and a style equal to the stored one does nothing. FillStyle switches to
     * FILL. A StrokeStyle sets stroke mode, width, miter, join and cap, then clears the path
     * effect. Other DrawStyle types are recorded without touching the paint.
     */
    fun setDrawStyle(drawStyle: DrawStyle?) {
        if (drawStyle == null) return
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            if (drawStyle == FillStyle) {
                setStyle(
                    Paint.Style.FILL
                )
            } else if (drawStyle is StrokeStyle) {
                (nativePaint() as PaintWrapper).setStyle(1)
                (nativePaint() as PaintWrapper).paint.setStrokeWidth(
                    drawStyle.width
                )
                (nativePaint() as PaintWrapper).paint.setStrokeMiter(
                    drawStyle.miter
                )
                (nativePaint() as PaintWrapper).setStrokeJoin(
                    drawStyle.join
                )
                (nativePaint() as PaintWrapper).setStrokeCap(
                    drawStyle.cap
                )
                (nativePaint() as PaintWrapper).paint.setPathEffect(null as PathEffect?)
            }
        }
    }


    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            // Shadow.NONE clears the layer. A null shadow returned earlier and left the current
            // layer untouched.
            if (shadow == Shadow.NONE) {

                clearShadowLayer()
            } else {

                val radius = shadow.blurRadius
                // Android's setShadowLayer removes the shadow when the radius is 0. A zero blur is
                // therefore raised to Float.MIN_VALUE so that a sharp shadow still draws.
                val shadowRadius = if (radius == 0.0f) Float.MIN_VALUE else radius
                setShadowLayer(
                    shadowRadius,
                    PackedOffset.x(shadow.offset),
                    PackedOffset.y(shadow.offset),
                    Colors.toArgb(shadow.color)
                )
            }
        }
    }

    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration == null) return
        if (textDecoration != decoration) {
            textDecoration = decoration

            // Bit 0 of the mask turns on underline and bit 1 turns on strike-through. For example,
            // mask 3 sets both and mask 2 sets only strike-through.
            isUnderlineText = (decoration.mask or 1) == decoration.mask
            isStrikeThruText = (decoration.mask or 2) == decoration.mask
        }
    }


}
