package app.datastore.impl;

import preferences.PreferenceValueType;

public abstract class PreferenceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each enum ordinal to a case number from 1 to 8; any constant not listed stays 0.
        int[] mapping = new int[PreferenceValueType.values().length];
        mapping[PreferenceValueType.BOOLEAN.ordinal()] = 1;
        mapping[PreferenceValueType.FLOAT.ordinal()] = 2;
        mapping[PreferenceValueType.DOUBLE.ordinal()] = 3;
        mapping[PreferenceValueType.INTEGER.ordinal()] = 4;
        mapping[PreferenceValueType.LONG.ordinal()] = 5;
        mapping[PreferenceValueType.STRING.ordinal()] = 6;
        mapping[PreferenceValueType.STRING_SET.ordinal()] = 7;
        mapping[PreferenceValueType.VALUE_NOT_SET.ordinal()] = 8;
        $EnumSwitchMapping$0 = mapping;
    }
}
