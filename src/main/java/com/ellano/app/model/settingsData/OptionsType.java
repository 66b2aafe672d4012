/*
 * Names the ten settings menu entries; getOptionList pairs each with a label, but it orders them
 * differently from this declaration.
 */
package com.ellano.app.model.settingsData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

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

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
