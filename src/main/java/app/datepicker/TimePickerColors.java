/*
 * Holds four immutable display settings for a time picker and exposes each one to Compose as
 * state. Every getter casts the Composer to ComposerImpl, calls V with an integer key of its own,
 * wraps its field with c_2.u and calls r(false) before returning the result. Each key differs from
 * the others, and the V and r(false) calls stay paired in every getter.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n0_2;

import r0.w0_2;

public final class TimePickerColors {
    public final boolean enabled;
    public final w0_2 containerColor;
    public final long colorValue;
    public final B.y_2 shape;

    public TimePickerColors(boolean enabled, w0_2 containerColor, long colorValue, B.y_2 shape) {
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.colorValue = colorValue;
        this.shape = shape;
    }

    public final n0_2 shapeState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1884988965);
        n0_2 state = c_2.u(this.shape, composerImpl);
        composerImpl.r(false);
        return state;
    }

    /**
     * The raw long is wrapped in r0.D_2 before c_2.u, whereas shape and containerColor are passed
     * as they are.
     */
    public final n0_2 colorState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(798129962);
        n0_2 state = c_2.u(new r0.D_2(this.colorValue), composerImpl);
        composerImpl.r(false);
        return state;
    }

    public final n0_2 enabledState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(62798220);
        // Boolean.valueOf boxes the flag so it can be wrapped in the same way as the object
        // fields.
        n0_2 state = c_2.u(Boolean.valueOf(this.enabled), composerImpl);
        composerImpl.r(false);
        return state;
    }

    public final n0_2 containerColorState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1215179948);
        n0_2 state = c_2.u(this.containerColor, composerImpl);
        composerImpl.r(false);
        return state;
    }
}
