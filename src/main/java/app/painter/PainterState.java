package app.painter;

/**
 * State of an AsyncPainter; getPainter may return null when nothing is drawn.
 */
public abstract class PainterState {
    public static final int $stable = 0;

    public abstract w0.b_2 getPainter();
}
