/*
 * Lists the four elements, each tied to a lowercase name returned by getElement, for example FIRE
 * gives "fire"; getEntries keeps declaration order.
 */
package com.ellano.app.model.garrilixData.garriLixContent;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ElementName {
    WATER("water"),
    EARTH("earth"),
    AIR("air"),
    FIRE("fire");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String element;

    ElementName(String element) {
        this.element = element;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getElement() {
        return this.element;
    }
}
