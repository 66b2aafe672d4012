/*
 * Holds one Function2, built once at class load from the lambda1$1 instance, a fixed integer key
 * and false.
 */
package app.datepicker;

import kotlin.jvm.functions.Function2;

public final class TimeFieldSingletons {
    public static final TimeFieldSingletons INSTANCE = new TimeFieldSingletons();

    public static Function2 lambda1 = new f0.d_2(1388820700, TimeFieldSingletons$lambda1$1.INSTANCE, false);
}
