package com.ellano.app.model.calendarData;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum VoidMoonType {
    VOID_MOON("calendar-void-moon"),
    ECLIPSE("calendar-eclipse-moon");

    private static final ImmutableList entries = d_2.r(values());
    private final String type;

    VoidMoonType(String str) {
        this.type = str;
    }

    public static ImmutableList getEntries() {
        return entries;
    }

    /**
     * Returns the hyphenated key, e.g. ECLIPSE gives "calendar-eclipse-moon", not the constant
     * name.
     */
    public final String getType() {
        return this.type;
    }
}
