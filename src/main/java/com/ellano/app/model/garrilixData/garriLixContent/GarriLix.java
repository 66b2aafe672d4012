/*
 * Names four constants written in capitalised form, with no attached data; getEntries returns them
 * in declaration order.
 */
package com.ellano.app.model.garrilixData.garriLixContent;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GarriLix {
    Houses,
    Planets,
    Aspects,
    Identity;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
