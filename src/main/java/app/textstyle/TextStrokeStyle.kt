package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.Fill
import drawing.Stroke
import drawing.StrokeStyle
import graphics.StrokeCap
import graphics.StrokeJoin

/**
 * Text span that draws its glyphs either outlined or filled, depending on style.
 */
class TextStrokeStyle(val style: StrokeStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint leaves nothing to update, so the call returns early.
        val p = paint ?: return
        when(val s = this.style) {
            is Stroke -> {
                p.style = Paint.Style.STROKE
                p.strokeWidth = s.width
                p.strokeMiter = s.miter
                // Join values other than 0, 1 or 2 fall back to MITER.
                p.strokeJoin = when {
                    StrokeJoin.matches(s.join, 0) -> Paint.Join.MITER
                    StrokeJoin.matches(s.join, 1) -> Paint.Join.ROUND
                    StrokeJoin.matches(s.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap values other than 0, 1 or 2 fall back to BUTT.
                p.strokeCap = when {
                    StrokeCap.matches(s.cap, 0) -> Paint.Cap.BUTT
                    StrokeCap.matches(s.cap, 1) -> Paint.Cap.ROUND
                    StrokeCap.matches(s.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect left on the paint so the outline draws solid.
                p.pathEffect = null
            }
            // Fill changes only the style; width, miter, join and cap keep their previous values.
            Fill -> {
                p.style = Paint.Style.FILL
            }
        }
    }
}
