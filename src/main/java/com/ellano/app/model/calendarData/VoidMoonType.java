/*
 * Lists two moon event kinds, each tied to a hyphenated string key that getType returns;
 * getEntries gives both in declaration order.
 */
package com.ellano.app.model.calendarData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VoidMoonType {
    VOID_MOON("calendar-void-moon"),
    ECLIPSE("calendar-eclipse-moon");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    VoidMoonType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
