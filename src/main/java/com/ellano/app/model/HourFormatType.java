package com.ellano.app.model;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum HourFormatType {
    TWELVE_HOUR("12h"),
    TWENTY_FOUR_HOUR("24h");

    private static final ImmutableList entries = d_2.r(values());
    private final String displayName;

    HourFormatType(String str) {
        this.displayName = str;
    }

    public static ImmutableList getEntries() {
        return entries;
    }

    /**
     * Returns the label, "12h" for TWELVE_HOUR and "24h" for TWENTY_FOUR_HOUR, not the constant
     * name.
     */
    public final String getDisplayName() {
        return this.displayName;
    }
}
