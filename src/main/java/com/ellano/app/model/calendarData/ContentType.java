package com.ellano.app.model.calendarData;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum ContentType {
    BEAUTY,
    DREAM,
    PLANET,
    HEALTH,
    MONEY,
    CAREER,
    SEX,
    /**
     * UNKNOWN comes last, so adding constants before it shifts its ordinal.
     */
    UNKNOWN;

    private static final ImmutableList entries = d_2.r(values());

    public static ImmutableList getEntries() {
        return entries;
    }
}
