package com.ellano.app.model.calendarData;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum Sentiment {
    POSITIVE,
    NEGATIVE,
    NEUTRAL;

    /**
     * Built once when the enum class loads; getEntries returns that list.
     */
    private static final ImmutableList entries = d_2.r(values());

    public static ImmutableList getEntries() {
        return entries;
    }
}
