/*
 * Keeps an Intent for a deferred call. invoke() passes it to Braze.D2 for kind 0, to
 * BrazeBootReceiver's c or b for kinds 1 and 2, and otherwise to BrazeFlushPushDeliveryReceiver.a.
 */
package app.braze.calls;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeReceiverIntentCall implements Function0 {
    public final int kind;
    public final Intent intent;

    /**
     * Argument order is selector first, then Intent, unlike the event, file and config wrappers,
     * which take the selector last.
     */
    public BrazeReceiverIntentCall(int i, Intent intent) {
        this.kind = i;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.D2(this.intent);
            case 1:
                return BrazeBootReceiver.c(this.intent);
            case 2:
                return BrazeBootReceiver.b(this.intent);
            default:
                return BrazeFlushPushDeliveryReceiver.a(this.intent);
        }
    }
}
