/*
 * Maps each DayPeriod ordinal to a case number for switch statements, AM to 1 and PM to 2; a
 * constant missing at runtime is skipped, leaving its slot at 0.
 */
package app.datepicker;

public abstract class DayPeriodSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[DayPeriod.values().length];

    static {
        try {
            $EnumSwitchMapping$0[DayPeriod.AM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $EnumSwitchMapping$0[DayPeriod.PM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
