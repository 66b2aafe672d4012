/*
 * Function0 that passes the Integer b to a BrazeNotificationUtils method chosen by selector a.
 * Selector 0 calls a0, 1 calls f0, and any other value calls e.
 */
package com.braze.push;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
    public final int a;
    public final Integer b;

    public f_2(Integer value, int selector) {
        this.a = selector;
        this.b = value;
    }

    @Override
    public final Object invoke() {
        switch(this.a) {
        case 0:
            return BrazeNotificationUtils.a0(this.b);
        case 1:
            return BrazeNotificationUtils.f0(this.b);
        default:
            return BrazeNotificationUtils.e(this.b);
        }
    }
}
