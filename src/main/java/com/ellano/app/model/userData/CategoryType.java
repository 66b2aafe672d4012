package com.ellano.app.model.userData;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum CategoryType {
    /**
     * SUBJECT is the only constant, so getEntries() holds a single entry.
     */
    SUBJECT;

    private static final ImmutableList $ENTRIES = d_2.r(values());

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }
}
