/*
 * Lists four transit terms, each carrying a lowercase hyphenated label returned by getType, and
 * getEntries returns one entries list built once from values() when the class loads.
 */
package com.ellano.app.model.transit;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TransitType {
    PAST_TERM("past-term"),
    SHORT_TERM("short-term"),
    LONG_TERM("long-term"),
    UPCOMING("upcoming-term");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    TransitType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
