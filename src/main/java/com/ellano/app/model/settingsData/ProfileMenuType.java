package com.ellano.app.model.settingsData;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

/**
 * The menu order comes from getProfileMenuList, not from this declaration order.
 */
public enum ProfileMenuType {
    FAV,
    INVITE_FRIEND_PROFILE,
    BIRTH_CHART,
    CONSULTANT;

    private static final ImmutableList $ENTRIES = d_2.r(values());

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }
}
