/*
 * Lists the two clock formats, each tied to a short label ("12h" or "24h") that getDisplayName
 * returns; getEntries lists them in declaration order.
 */
package com.ellano.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum HourFormatType {
    TWELVE_HOUR("12h"),
    TWENTY_FOUR_HOUR("24h");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    HourFormatType(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
