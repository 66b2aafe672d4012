/*
 * Lookup table built once when the class loads; ordinals that get no case keep the array default
 * of 0.
 */
package app.login;

// Maps LoginStep ordinals to the case numbers of a switch over LoginStep.
public abstract class LoginStepMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoginStep.values().length];
        // Separate try blocks let a LoginStep constant that is absent at run time
        // (NoSuchFieldError) skip only its own entry, while the others are still filled.
        try {
            mapping[LoginStep.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginStep.LOGIN_PROFILE_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginStep.LOGIN_WEB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoginStep.LOGIN_PROFILE_INCOMPLETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
