package com.ellano.app.model.enumData;

import enums.ImmutableList;

import com.google.android.play.core.appupdate.d_2;

/**
 * Codes start at 1, so each is ordinal plus one, e.g. Eleksiyon is 6. Reordering constants keeps
 * the codes fixed.
 */
public enum QuestionType {
    YearAnnualQuest(1),
    RelationShipQuest(2),
    TeldetraQuest(3),
    Rektifikasyon(4),
    NatalAnalyiz(5),
    Eleksiyon(6),
    Astrokartografi(7);

    private static final ImmutableList $ENTRIES = d_2.r(values());
    private final int type;

    QuestionType(int type) {
        this.type = type;
    }

    public static ImmutableList getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
