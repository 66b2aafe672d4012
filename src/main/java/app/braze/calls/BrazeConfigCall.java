/*
 * Holds a BrazeConfig until invoke() passes it to one of three static targets, picked by kind, and
 * returns that target's result unchanged.
 */
package app.braze.calls;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigCall implements Function0 {
    public final int kind;
    public final BrazeConfig config;

    public BrazeConfigCall(BrazeConfig brazeConfig, int i) {
        this.kind = i;
        this.config = brazeConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes to Braze.S1 and kind 1 to the companion's B. Every other value goes to
        // RuntimeAppConfigurationProvider.a, so an unexpected code lands there.
        switch (this.kind) {
            case 0:
                return Braze.S1(this.config);
            case 1:
                return Braze.Companion.B(this.config);
            default:
                return RuntimeAppConfigurationProvider.a(this.config);
        }
    }
}
