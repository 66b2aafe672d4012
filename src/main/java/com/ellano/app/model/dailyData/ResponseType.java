/*
 * Names four kinds of daily response and exposes them, in declaration order, as a Kotlin
 * EnumEntries list built once from values().
 */
package com.ellano.app.model.dailyData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ResponseType {
    TRANSIT,
    DAILY_AFFIRMATION,
    HOME_DAILY,
    CELESTIAL_GUIDENCE_SECTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
