package com.ellano.app.model.compatibilityData;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum FollowStatusId {
    PENDING(0),
    ACCEPTED(1),
    REJECTED(2);

    private static final ImmutableList entries = d_2.r(values());
    private final int id;

    FollowStatusId(int i) {
        this.id = i;
    }

    public static ImmutableList getEntries() {
        return entries;
    }

    /**
     * Returns the explicit id, 0 to 2, which matches the ordinal only while declaration order
     * stays unchanged.
     */
    public final int getId() {
        return this.id;
    }
}
