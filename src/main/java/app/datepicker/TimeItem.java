/*
 * Abstract base pairing a LocalTime with an int offset, both fixed at construction.
 */
package app.datepicker;

import java.time.LocalTime;

public abstract class TimeItem {
    public final int offset;
    public final LocalTime time;

    public TimeItem(LocalTime time, int offset) {
        this.time = time;
        this.offset = offset;
    }
}
