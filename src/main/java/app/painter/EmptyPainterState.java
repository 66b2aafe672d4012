/*
 * Shared initial state of AsyncPainter; it has no painter, so nothing is drawn while it is
 * current.
 */
package app.painter;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainterState extends PainterState {
    public static final int $stable = 0;
    public static final EmptyPainterState INSTANCE = new EmptyPainterState();

    @Override
    public final Painter getPainter() {
        return null;
    }
}
