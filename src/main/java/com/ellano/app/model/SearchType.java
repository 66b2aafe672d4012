package com.ellano.app.model;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum SearchType {
    QUERY_CITY,
    CURRENT_QUERY_CITY,
    JOB,
    GENDER,
    RELATIONSHIP,
    SUBJECT,
    QUESTION;

    /**
     * Built once at class load from values(), so every call returns that same list.
     */
    private static final ImmutableList entries = d_2.r(values());

    public static ImmutableList getEntries() {
        return entries;
    }
}
