package com.ellano.app.model.calendarData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Names eight content kinds, including UNKNOWN, with no attached data; getEntries returns them in
 * declaration order.
 */
public enum ContentType {
    BEAUTY,
    DREAM,
    PLANET,
    HEALTH,
    MONEY,
    CAREER,
    SEX,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
