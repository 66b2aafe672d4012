package com.ellano.app.model.transit;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum TransitType {
    PAST_TERM("past-term"),
    SHORT_TERM("short-term"),
    LONG_TERM("long-term"),
    UPCOMING("upcoming-term");

    private static final ImmutableList $ENTRIES = d_2.r(values());
    /**
     * Each constant carries its own string, which does not always follow the constant name;
     * UPCOMING is "upcoming-term", not "upcoming". Match on getType(), not name().
     */
    private final String type;

    TransitType(String type) {
        this.type = type;
    }

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return type;
    }
}
