/*
 * Names eight search categories with no attached data; getEntries returns all eight in declaration
 * order.
 */
package com.ellano.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SearchType {
    QUERY_CITY,
    CURRENT_QUERY_CITY,
    JOB,
    GENDER,
    RELATIONSHIP,
    SUBJECT,
    QUESTION,
    COUNTRY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
