/*
 * Abstract base pairing a LocalDate with an int index, both fixed at construction.
 */
package app.datepicker;

import java.time.LocalDate;

public abstract class DateItem {
    public final LocalDate date;
    public final int index;

    public DateItem(LocalDate date, int index) {
        this.date = date;
        this.index = index;
    }
}
