/*
 * Two clock display modes: a 24-hour clock or AM/PM.
 */
package app.datepicker;

public enum TimeFormat {
    HOUR_24,
    AM_PM
}
