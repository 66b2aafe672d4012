/*
 * A lookup table that maps each PreferencesProto ValueCase ordinal to a case number from 1 to 8
 * for use in switch statements.
 */
package app.datastore.impl;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public abstract class PreferenceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array has one slot per enum constant and is indexed by ordinal, so any constant left
        // unassigned keeps the default 0.
        int[] mapping = new int[ValueCase.values().length];
        mapping[ValueCase.BOOLEAN.ordinal()] = 1;
        mapping[ValueCase.FLOAT.ordinal()] = 2;
        mapping[ValueCase.DOUBLE.ordinal()] = 3;
        mapping[ValueCase.INTEGER.ordinal()] = 4;
        mapping[ValueCase.LONG.ordinal()] = 5;
        mapping[ValueCase.STRING.ordinal()] = 6;
        mapping[ValueCase.STRING_SET.ordinal()] = 7;
        mapping[ValueCase.VALUE_NOT_SET.ordinal()] = 8;
        $EnumSwitchMapping$0 = mapping;
    }
}
