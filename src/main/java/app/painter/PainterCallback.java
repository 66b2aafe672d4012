/*
 * Connects loading callbacks to one AsyncPainter: a() turns a drawable, or null, into a
 * LoadingPainterState, and b() passes the painter's sizeFlow, wrapped in y_2, to rc.k.j with the
 * given continuation.
 */
package app.painter;

import K3.y_2;

import android.graphics.drawable.Drawable;

public final class PainterCallback implements r4.a_2, q4.h_2 {
    public final AsyncPainter painter;

    public PainterCallback(AsyncPainter asyncPainter) {
        this.painter = asyncPainter;
    }

    @Override
    public void a(Drawable drawable) {
        AsyncPainter asyncPainter = this.painter;
        w0.b_2 painter = drawable != null ? asyncPainter.toPainter(drawable) : null;
        asyncPainter.updateState(new LoadingPainterState(painter));
    }

    @Override
    public Object b(e4.n_2 loadContinuation) {
        return rc.k.j(new y_2(this.painter.sizeFlow, 2), loadContinuation);
    }
}
