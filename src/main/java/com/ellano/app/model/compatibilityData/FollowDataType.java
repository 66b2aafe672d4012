/*
 * Names three kinds of followed figure with no attached data; getEntries lists them in declaration
 * order.
 */
package com.ellano.app.model.compatibilityData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FollowDataType {
    PUBLIC_FIGURE,
    NON_PUBLIC_FIGURE,
    DELETED_FIGURE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
