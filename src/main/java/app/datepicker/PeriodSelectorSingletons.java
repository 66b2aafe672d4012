/*
 * Holds one Function2, built once at class load from the lambda1$1 instance, a fixed integer key
 * and false.
 */
package app.datepicker;

import kotlin.jvm.functions.Function2;

public final class PeriodSelectorSingletons {
    public static final PeriodSelectorSingletons INSTANCE = new PeriodSelectorSingletons();

    public static Function2 lambda1 = new f0.d_2(-1430194818, PeriodSelectorSingletons$lambda1$1.INSTANCE, false);
}
