package com.ellano.app.model.dailyData;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

/**
 * Carries no value of its own; only the constant name and declaration order distinguish entries.
 */
public enum ResponseType {
    TRANSIT,
    DAILY_AFFIRMATION,
    HOME_DAILY,
    CELESTIAL_GUIDENCE_SECTION;

    private static final ImmutableList $ENTRIES = d_2.r(values());

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }
}
