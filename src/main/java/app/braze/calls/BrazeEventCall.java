/*
 * Binds an event name and its BrazeProperties into a deferred Function0. invoke() forwards both,
 * name first, to one of three static methods selected by kind and returns the result.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazeEventCall implements Function0 {
    public final int kind;
    public final String name;
    public final BrazeProperties properties;

    public BrazeEventCall(String str, BrazeProperties brazeProperties, int i) {
        this.kind = i;
        this.name = str;
        this.properties = brazeProperties;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls Braze.m2, kind 1 calls Braze.c, and any other value calls a_2.b in the
        // outgoing event package. Both fields are passed exactly as stored.
        switch (this.kind) {
            case 0:
                return Braze.m2(this.name, this.properties);
            case 1:
                return Braze.c(this.name, this.properties);
            default:
                return com.braze.models.outgoing.event.a_2.b(this.name, this.properties);
        }
    }
}
