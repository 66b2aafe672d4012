/*
 * Names yesterday, today and tomorrow, each with an index counting from 0, so TODAY maps to 1 and
 * TOMORROW to 2.
 */
package com.ellano.app.model.discoveryData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DailyDayType {
    YESTERDAY(0),
    TODAY(1),
    TOMORROW(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Matches each constant's declaration position here, but it is stored apart from ordinal().
     */
    private final int index;

    DailyDayType(int index) {
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return index;
    }
}
