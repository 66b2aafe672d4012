/*
 * Defers a call on an Activity and a Braze instance as a Kotlin Function0. Later, invoke() passes
 * both to one of two static Braze methods, picked by kind.
 */
package app.braze.calls;

import android.app.Activity;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeActivityConfigCall implements Function0 {
    public final int kind;
    public final Activity activity;
    public final Braze braze;

    public BrazeActivityConfigCall(Activity activity, Braze braze, int i) {
        this.kind = i;
        this.activity = activity;
        this.braze = braze;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 reaches Braze.y. Every other value, negatives included, falls through to
        // Braze.Z0.
        switch (this.kind) {
            case 0:
                return Braze.y(this.activity, this.braze);
            default:
                return Braze.Z0(this.activity, this.braze);
        }
    }
}
