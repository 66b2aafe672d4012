/*
 * Names five calendar day kinds with no attached data; getEntries returns them in declaration
 * order.
 */
package com.ellano.app.model.calendarData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CalendarType {
    DIFFICULT_DAY,
    POSITIVE,
    EMPTY,
    NEGATIVE,
    ECLIPSE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
