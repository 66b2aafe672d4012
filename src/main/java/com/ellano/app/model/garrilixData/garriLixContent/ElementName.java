package com.ellano.app.model.garrilixData.garriLixContent;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum ElementName {
    WATER("water"),
    EARTH("earth"),
    AIR("air"),
    FIRE("fire");

    private static final ImmutableList entries = d_2.r(values());
    private final String element;

    ElementName(String str) {
        this.element = str;
    }

    public static ImmutableList getEntries() {
        return entries;
    }

    /**
     * Returns the lowercase element string, e.g. WATER gives "water", rather than the constant
     * name.
     */
    public final String getElement() {
        return this.element;
    }
}
