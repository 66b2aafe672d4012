/*
 * An ArrayList of CalendarPremiumEntityItem whose Object-typed contains, indexOf, lastIndexOf and
 * remove first check the argument's type. A non-item returns false or -1 with no search; an item
 * is passed to the matching typed overload, which calls the ArrayList version. size goes through
 * getSize and remove(int) through removeAt, so each pair returns the same result.
 */
package com.ellano.app.model.calendarData.premiumContent;

import java.util.ArrayList;

public final class CalendarPremiumEntity extends ArrayList<CalendarPremiumEntityItem> {
    public static final int $stable = 0;

    public boolean contains(CalendarPremiumEntityItem calendarPremiumEntityItem) {
        return super.contains(calendarPremiumEntityItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CalendarPremiumEntityItem calendarPremiumEntityItem) {
        return super.indexOf(calendarPremiumEntityItem);
    }

    public int lastIndexOf(CalendarPremiumEntityItem calendarPremiumEntityItem) {
        return super.lastIndexOf(calendarPremiumEntityItem);
    }

    public boolean remove(CalendarPremiumEntityItem calendarPremiumEntityItem) {
        return super.remove(calendarPremiumEntityItem);
    }

    public CalendarPremiumEntityItem removeAt(int i) {
        // Because i is an int, super.remove picks the index form and returns the removed element;
        // an index outside 0 to size-1 throws IndexOutOfBoundsException.
        return super.remove(i);
    }

    @Override
    public final CalendarPremiumEntityItem remove(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object element) {
        // null fails instanceof, so contains(null) returns false even when the list holds a null
        // element.
        if (element instanceof CalendarPremiumEntityItem) {
            // The cast selects the typed overload; without it the call would resolve back to this
            // method and recurse without end.
            return contains((CalendarPremiumEntityItem) element);
        }
        return false;
    }

    @Override
    public final int indexOf(Object element) {
        // Any non-item, null included, gives -1, the same as an item that is absent.
        if (element instanceof CalendarPremiumEntityItem) {
            return indexOf((CalendarPremiumEntityItem) element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof CalendarPremiumEntityItem) {
            return lastIndexOf((CalendarPremiumEntityItem) element);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object element) {
        if (element instanceof CalendarPremiumEntityItem) {
            // Only the object form of remove ends here; an int argument goes to remove(int), which
            // removes by position.
            return remove((CalendarPremiumEntityItem) element);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
