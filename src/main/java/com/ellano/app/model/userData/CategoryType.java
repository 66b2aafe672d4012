/*
 * An enum with the single constant SUBJECT, plus a Kotlin entries list that is built once from
 * values() and returned by getEntries.
 */
package com.ellano.app.model.userData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CategoryType {
    SUBJECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
