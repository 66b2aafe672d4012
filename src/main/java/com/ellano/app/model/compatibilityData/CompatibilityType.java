/*
 * Names two compatibility kinds with no attached data; getEntries lists them in declaration order.
 */
package com.ellano.app.model.compatibilityData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CompatibilityType {
    TRANSIT,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
