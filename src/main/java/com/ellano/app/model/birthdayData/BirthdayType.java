/*
 * Names three birthday kinds with no attached data; getEntries lists them in declaration order.
 */
package com.ellano.app.model.birthdayData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BirthdayType {
    BIRTHDAY,
    EARLY,
    LATE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
