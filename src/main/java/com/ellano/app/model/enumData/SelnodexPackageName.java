/*
 * Names four packages, each paired with a display-style label such as "Cosmic Voyager", and
 * exposes the constants as a Kotlin EnumEntries list built once from values().
 */
package com.ellano.app.model.enumData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SelnodexPackageName {
    CELESTIAL_EXPLORER("Celestial Explorer"),
    COSMIC_VOYAGER("Cosmic Voyager"),
    STELLAR_PIONEER("Stellar Pioneer"),
    AD_FREE("Ad Free");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Title-case label with spaces; for example, AD_FREE gives "Ad Free".
     */
    private final String nameId;

    SelnodexPackageName(String nameId) {
        this.nameId = nameId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getNameId() {
        return nameId;
    }
}
