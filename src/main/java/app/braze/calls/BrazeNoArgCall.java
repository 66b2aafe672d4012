/*
 * Turns a bare selector integer into a no-argument Kotlin function: invoke() runs one of thirty
 * static calls on Braze or its Companion and returns the result. The only state is the final kind,
 * so a given instance makes the same call every time it is invoked.
 */
package app.braze.calls;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgCall implements Function0 {
    /**
     * Selector fixed at construction; the switch in invoke() reads nothing else.
     */
    public final int kind;

    public BrazeNoArgCall(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 17 reach static methods on Braze itself, and codes 18 to 28 reach
        // Braze.Companion. Kind 29, or any code outside 0–28, falls to Braze.Companion.l through
        // default. For example, kind 9 calls Braze.N and kind 20 calls Braze.Companion.r.
        switch (this.kind) {
            case 0:
                return Braze.Q0();
            case 1:
                return Braze.a2();
            case 2:
                return Braze.X();
            case 3:
                return Braze.A2();
            case 4:
                return Braze.w2();
            case 5:
                return Braze.l1();
            case 6:
                return Braze.f1();
            case 7:
                return Braze.n();
            case 8:
                return Braze.g2();
            case 9:
                return Braze.N();
            case 10:
                return Braze.t0();
            case 11:
                return Braze.P2();
            case 12:
                return Braze.j1();
            case 13:
                return Braze.R1();
            case 14:
                return Braze.J2();
            case 15:
                return Braze.f();
            case 16:
                return Braze.M1();
            case 17:
                return Braze.m();
            case 18:
                return Braze.Companion.E();
            case 19:
                return Braze.Companion.o();
            case 20:
                return Braze.Companion.r();
            case 21:
                return Braze.Companion.g();
            case 22:
                return Braze.Companion.j();
            case 23:
                return Braze.Companion.d();
            case 24:
                return Braze.Companion.q();
            case 25:
                return Braze.Companion.k();
            case 26:
                return Braze.Companion.p();
            case 27:
                return Braze.Companion.z();
            case 28:
                return Braze.Companion.C();
            default:
                return Braze.Companion.l();
        }
    }
}
