/*
 * Names three suggestion categories and exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package com.ellano.app.model.discoveryData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SuggestionType {
    RITUAL,
    MEDITATION,
    WELLBEING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
