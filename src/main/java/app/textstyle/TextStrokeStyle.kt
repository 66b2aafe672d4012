/*
 * Lets a Compose DrawStyle restyle Android text spans. Each time the spanned text is drawn, the
 * TextPaint is rewritten: a Stroke becomes outlined glyphs with matching width, miter, join, cap
 * and path effect, and Fill makes the glyphs solid again.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * UpdateAppearance tells the text framework that this span changes only how glyphs look, not their
 * size or layout.
 */
class TextStrokeStyle(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        val p = paint ?: return
        when(val s = this.style) {
            is Stroke -> {
                p.style = Paint.Style.STROKE
                p.strokeWidth = s.width
                p.strokeMiter = s.miter
                // Join and cap are matched by equality one value at a time; any value outside the
                // three known ones falls back to MITER here and to BUTT for the cap.
                p.strokeJoin = when {
                    s.join == StrokeJoin.Miter -> Paint.Join.MITER
                    s.join == StrokeJoin.Round -> Paint.Join.ROUND
                    s.join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                p.strokeCap = when {
                    s.cap == StrokeCap.Butt -> Paint.Cap.BUTT
                    s.cap == StrokeCap.Round -> Paint.Cap.ROUND
                    s.cap == StrokeCap.Square -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Applies the stroke's path effect, or clears it so the outline draws solid.
                p.pathEffect = s.pathEffect?.asAndroidPathEffect()
            }
            // Only the paint style is reset here; the stroke width, join, cap and path effect
            // already on this paint are left as they are.
            Fill -> {
                p.style = Paint.Style.FILL
            }
        }
    }
}
