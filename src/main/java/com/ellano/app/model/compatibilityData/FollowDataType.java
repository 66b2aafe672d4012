package com.ellano.app.model.compatibilityData;

import collections.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

public enum FollowDataType {
    PUBLIC_FIGURE,
    NON_PUBLIC_FIGURE,
    DELETED_FIGURE;

    /**
     * Built once when the enum class loads; getEntries returns that list.
     */
    private static final ImmutableList entries = d_2.r(values());

    public static ImmutableList getEntries() {
        return entries;
    }
}
