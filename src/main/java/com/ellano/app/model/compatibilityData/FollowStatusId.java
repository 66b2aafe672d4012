/*
 * Lists three follow request states, each tied to a fixed int id returned by getId; getEntries
 * gives them in declaration order.
 */
package com.ellano.app.model.compatibilityData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FollowStatusId {
    PENDING(0),
    ACCEPTED(1),
    REJECTED(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int id;

    /**
     * The id matches the current ordinal, but because it is stored separately, reordering the
     * constants leaves each id unchanged.
     */
    FollowStatusId(int i) {
        this.id = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }
}
