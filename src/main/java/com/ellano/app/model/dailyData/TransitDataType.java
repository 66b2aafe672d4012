/*
 * Names four transit time spans, each paired with a lowercase hyphenated label, and exposes the
 * constants as a Kotlin EnumEntries list built once from values().
 */
package com.ellano.app.model.dailyData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TransitDataType {
    SHORT_TERM("short-term"),
    LONG_TERM("long-term"),
    UPCOMING_TERM("upcoming-term"),
    PAST_TERM("past-term");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Label given to each constant and fixed at construction, for example "long-term" for
     * LONG_TERM.
     */
    private final String typeName;

    TransitDataType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return typeName;
    }
}
