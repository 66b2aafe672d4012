/*
 * Base of AsyncPainter states; each reports the painter to draw, or null for none.
 */
package app.painter;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterState {
    public static final int $stable = 0;

    public abstract Painter getPainter();
}
