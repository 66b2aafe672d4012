/*
 * Names the four profile menu entries that getProfileMenuList pairs with labels and icons.
 */
package com.ellano.app.model.settingsData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProfileMenuType {
    FAV,
    INVITE_FRIEND_PROFILE,
    BIRTH_CHART,
    CONSULTANT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
