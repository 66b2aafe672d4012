/*
 * Continuation frame for a suspend method of h_2, which is kept in c. On resume it stores the
 * incoming result in b, flags d, and re-enters c.a with itself.
 */
package com.braze.communication.dust;

import app.coroutines.internal.ContextualContinuation;

public final class b_2 extends ContextualContinuation {
    public h_2 a;
    public Object b;
    public int d;
    public final h_2 c;

    public b_2(h_2 owner, ContextualContinuation continuation) {
        super(continuation);
        c = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.b = result;
        // Sign bit marks the call as a resumption
        d |= Integer.MIN_VALUE;
        return c.a(this);
    }
}
