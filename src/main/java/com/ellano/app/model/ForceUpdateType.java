package com.ellano.app.model;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum ForceUpdateType {
    NO_UPDATE("no_update"),
    FORCE_UPDATE("force_update"),
    JUST_UPDATE("just_update");

    private static final ImmutableList entries = d_2.r(values());
    private final String type;

    ForceUpdateType(String str) {
        this.type = str;
    }

    public static ImmutableList getEntries() {
        return entries;
    }

    /**
     * Returns the snake_case string set for each constant, e.g. FORCE_UPDATE gives "force_update".
     */
    public final String getType() {
        return this.type;
    }
}
