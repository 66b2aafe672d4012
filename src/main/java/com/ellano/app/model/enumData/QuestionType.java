/*
 * Lists seven question kinds, each carrying an integer type code from 1 to 7 that follows
 * declaration order, so YearAnnualQuest is 1 and Astrokartografi is 7.
 */
package com.ellano.app.model.enumData;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum QuestionType {
    YearAnnualQuest(1),
    RelationShipQuest(2),
    TeldetraQuest(3),
    Rektifikasyon(4),
    NatalAnalyiz(5),
    Eleksiyon(6),
    Astrokartografi(7);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Code set per constant; for every constant shown it is one more than the ordinal.
     */
    private final int type;

    QuestionType(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
