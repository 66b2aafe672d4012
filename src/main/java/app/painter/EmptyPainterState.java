package app.painter;

/**
 * Shared state before any load, with no painter to draw.
 */
public final class EmptyPainterState extends PainterState {
    public static final int $stable = 0;
    public static final EmptyPainterState INSTANCE = new EmptyPainterState();

    @Override
    public final w0.b_2 getPainter() {
        return null;
    }
}
