/*
 * Captures two long values for a deferred call. invoke() passes them, first then second, to
 * Braze.x0 when kind is 0, and otherwise to c_2.a in the trigger-manager package. The constructor
 * takes both longs before the selector.
 */
package app.braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeLongArgsCall implements Function0 {
    public final int kind;
    public final long first;
    public final long second;

    public BrazeLongArgsCall(long first, long second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.x0(this.first, this.second);
            default:
                return com.braze.triggers.managers.c_2.a(this.first, this.second);
        }
    }
}
