/*
 * Lists the three update policies, each tied to a lowercase string code returned by getType;
 * getEntries gives the constants in declaration order as a Kotlin EnumEntries list.
 */
package com.ellano.app.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ForceUpdateType {
    NO_UPDATE("no_update"),
    FORCE_UPDATE("force_update"),
    JUST_UPDATE("just_update");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    ForceUpdateType(String type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
