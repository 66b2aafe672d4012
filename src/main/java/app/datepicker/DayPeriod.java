/*
 * The two halves of a twelve-hour day, AM and PM.
 */
package app.datepicker;

public enum DayPeriod {
    AM,
    PM
}
