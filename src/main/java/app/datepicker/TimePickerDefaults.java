/*
 * Builds the default TimePickerColors during composition, between a V call with a fixed key and
 * r(false).
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import r0.y0_2;

public final class TimePickerDefaults {
    public static final int $stable = 0;
    public static final TimePickerDefaults INSTANCE = new TimePickerDefaults();

    public static TimePickerColors defaultColors(Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1366083346);
        // Only bit 0 of flags counts: flags 3 gives true, and flags 2 gives false.
        boolean isSelected = (flags & 1) != 0;
        L.g_2 shape = L.h_2.a(16);
        // Derived from the same source colour as the border, combined with 0.2F; the border uses
        // that colour unchanged at width 1.
        long colorValue = r0.D_2.b(V.r_2.a(composerImpl).a, 0.2F);
        long borderColor = V.r_2.a(composerImpl).a;
        B.y_2 border = new B.y_2(1, new y0_2(borderColor));
        TimePickerColors timePickerColors = new TimePickerColors(isSelected, shape, colorValue, border);
        composerImpl.r(false);
        return timePickerColors;
    }
}
