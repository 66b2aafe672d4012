package com.ellano.app.model.discoveryData;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

/**
 * The index equals the ordinal: YESTERDAY 0, TODAY 1, TOMORROW 2. Reordering constants breaks that
 * match.
 */
public enum DailyDayType {
    YESTERDAY(0),
    TODAY(1),
    TOMORROW(2);

    private static final ImmutableList $ENTRIES = d_2.r(values());
    private final int index;

    DailyDayType(int index) {
        this.index = index;
    }

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }

    public final int getIndex() {
        return index;
    }
}
