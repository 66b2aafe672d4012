/*
 * Maps a selector integer to one of thirty no-argument calls spread over Braze.Companion,
 * BrazeActivityLifecycleCallbackListener, BrazeBootReceiver and BrazeUser, and makes that call
 * when invoke() runs. The instance stores only its final kind, so its behaviour is fixed when it
 * is built.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgLookup implements Function0 {
    public final int kind;

    public BrazeNoArgLookup(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The codes group by owner: 0–13 go to Braze.Companion, 14–17 to the lifecycle callback
        // listener, 19 to BrazeBootReceiver and 20–28 to BrazeUser. Any code not listed, such as
        // 29 or -1, reaches BrazeUser.a through default. For example, kind 21 calls BrazeUser.I.
        switch (this.kind) {
            case 0:
                return Braze.Companion.a();
            case 1:
                return Braze.Companion.n();
            case 2:
                return Braze.Companion.e();
            case 3:
                return Braze.Companion.h();
            case 4:
                return Braze.Companion.t();
            case 5:
                return Braze.Companion.y();
            case 6:
                return Braze.Companion.v();
            case 7:
                return Braze.Companion.D();
            case 8:
                return Braze.Companion.F();
            case 9:
                return Braze.Companion.x();
            case 10:
                return Braze.Companion.s();
            case 11:
                return Braze.Companion.i();
            case 12:
                return Braze.Companion.m();
            case 13:
                return Braze.Companion.f();
            case 14:
                return BrazeActivityLifecycleCallbackListener.c();
            case 15:
                return BrazeActivityLifecycleCallbackListener.l();
            case 16:
                return BrazeActivityLifecycleCallbackListener.i();
            case 17:
                return BrazeActivityLifecycleCallbackListener.b();
            case 18:
                return ((BrazeActivityLifecycleCallbackListener.Companion) null).a();
            case 19:
                return BrazeBootReceiver.a();
            case 20:
                return BrazeUser.t();
            case 21:
                return BrazeUser.I();
            case 22:
                return BrazeUser.X();
            case 23:
                return BrazeUser.g0();
            case 24:
                return BrazeUser.Q();
            case 25:
                return BrazeUser.g();
            case 26:
                return BrazeUser.o();
            case 27:
                return BrazeUser.p();
            case 28:
                return BrazeUser.M();
            default:
                return BrazeUser.a();
        }
    }
}
