package com.ellano.app.model.settingsData;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

/**
 * Declaration order differs from menu order. getOptionList sets the order shown.
 */
public enum OptionsType {
    PROFILE_SETTING,
    ACCOUNT_SETTING,
    SUBSCRIPTION_DETAILS,
    NOTIFICATION_SETTING,
    INVITE_FRIEND,
    REDEEM_CODE,
    ABOUT_US,
    SUBSCRIPTION,
    WHAT_WE_DO,
    LOGOUT;

    private static final ImmutableList $ENTRIES = d_2.r(values());

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }
}
