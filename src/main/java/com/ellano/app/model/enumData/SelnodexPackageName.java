package com.ellano.app.model.enumData;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

/**
 * Each constant holds a display-style name with spaces, e.g. AD_FREE gives "Ad Free". getNameId
 * returns it unchanged.
 */
public enum SelnodexPackageName {
    CELESTIAL_EXPLORER("Celestial Explorer"),
    COSMIC_VOYAGER("Cosmic Voyager"),
    STELLAR_PIONEER("Stellar Pioneer"),
    AD_FREE("Ad Free");

    private static final ImmutableList $ENTRIES = d_2.r(values());
    private final String nameId;

    SelnodexPackageName(String nameId) {
        this.nameId = nameId;
    }

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }

    public final String getNameId() {
        return nameId;
    }
}
