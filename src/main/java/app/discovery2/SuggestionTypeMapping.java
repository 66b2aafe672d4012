/*
 * Table indexed by SuggestionType ordinal that gives switch case numbers: WELLBEING 1, MEDITATION
 * 2, RITUAL 3, any other constant 0. Each store is guarded, so a constant missing at runtime
 * leaves its slot at 0.
 */
package app.discovery2;

import com.ellano.app.model.discoveryData.SuggestionType;

public abstract class SuggestionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SuggestionType.values().length];
        try {
            mapping[SuggestionType.WELLBEING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionType.MEDITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionType.RITUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
