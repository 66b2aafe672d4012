package app.painter;

import K3.x_2;

public final class EmitContinuation extends Vb.c_2 {
    public Object result;
    public int label;
    public final x_2 collector;

    public EmitContinuation(x_2 collector, Tb.g_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label before emit is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
