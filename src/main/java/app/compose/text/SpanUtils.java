/*
 * Static helpers for drawing laid-out text. They check whether line breaks are allowed, clamp an
 * alpha value onto a paint, and paint spans stacked one below another. The class also provides a
 * shared false ConstantState.
 */
package app.compose.text;

import app.ui.text.HashableItem;
import app.ui.text.LineBreakValue;
import app.ui.text.ParagraphInfo;
import app.ui.text.ParagraphStyle;
import app.ui.text.TextLayout;
import app.ui.text.TextSpanLayout;

import brushes.SpanBrush;

import drawing.DrawExtras;

import graphics.Canvas;
import graphics.DrawParams;
import graphics.PaintHolder;

import android.text.TextPaint;

import java.util.ArrayList;

public abstract class SpanUtils {
    public static final ConstantState FALSE_STATE;

    public static final boolean shouldAllowBreak(HashableItem item) {
        ParagraphInfo paragraph = item.paragraph;
        LineBreakValue lineBr = null;
        if (paragraph != null) {
            ParagraphStyle style = paragraph.style;
            if (style != null) {
                int lineBreak = style.lineBreak;
                lineBr = new LineBreakValue(lineBreak);
            }
        }

        // Breaking is refused only when a paragraph style sets lineBreak to exactly 1. A missing
        // paragraph or missing style counts as allowed.
        return lineBr == null || lineBr.value != 1;
    }

    public static final void setAlphaClamped(TextPaint paint, float alpha) {
        // A NaN alpha leaves the paint's alpha unchanged.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }

            // For example, 0.5 gives round(127.5) = 128, 1.7 is clamped to 255, and -0.2 is
            // clamped to 0.
            int value = Math.round((alpha > 1.0F ? 1.0F : alpha) * 255);
            paint.setAlpha(value);
        }
    }


    public static final void drawSpans(
            TextLayout textLayout,
            Canvas canvas,
            DrawParams drawParams,
            float alpha,
            PaintHolder paintHolder,
            SpanBrush brush,
            DrawExtras stack,
            int dstSize) {

        ArrayList spans = textLayout.spans;
        TextSpanLayout spanLayout;

        // After each span is drawn, the canvas moves down by that span's height, so the spans
        // stack vertically. The translations add up and are not reversed here.
        for(int i = 0; i < spans.size(); canvas.translate(0.0F, spanLayout.painter.height())) {
            spanLayout = (TextSpanLayout)spans.get(i);
            spanLayout.painter.draw(canvas, drawParams, alpha, paintHolder, brush, stack, dstSize);
            ++i;
        }

    }

    static {
        FALSE_STATE = new ConstantState(false);
    }
}
