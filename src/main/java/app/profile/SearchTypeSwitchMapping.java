/*
 * Builds the lookup table once, at class load, so a switch can key on these fixed numbers instead
 * of raw SearchType ordinals.
 */
package app.profile;

import com.ellano.app.model.SearchType;

// Maps each SearchType ordinal to its case number in a switch over search types.
public abstract class SearchTypeSwitchMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum's current constant count, and any constant not assigned
        // below keeps 0, outside the numbers 1 to 4.
        int[] mapping = new int[SearchType.values().length];
        try {
            // If a constant is missing from the runtime enum, NoSuchFieldError is swallowed, so
            // the remaining entries are still filled.
            mapping[SearchType.QUERY_CITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SearchType.JOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SearchType.GENDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SearchType.RELATIONSHIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
