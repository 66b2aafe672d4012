/*
 * Captures a Class and a selector code so that a later invoke() can hand that class to one of five
 * static methods on Braze or com.braze.events.d_2, returning whatever that method returns.
 */
package app.braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeClassCall implements Function0 {
    public final int kind;
    public final Class type;

    public BrazeClassCall(int i, Class cls) {
        this.kind = i;
        this.type = cls;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 3 map to one target each. Kind 4 and any code outside 0–3 reach d_2.c through
        // default.
        switch (this.kind) {
            case 0:
                return Braze.u(this.type);
            case 1:
                return Braze.b0(this.type);
            case 2:
                return com.braze.events.d_2.d(this.type);
            case 3:
                return com.braze.events.d_2.b(this.type);
            default:
                return com.braze.events.d_2.c(this.type);
        }
    }
}
