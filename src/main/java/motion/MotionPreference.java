/*
 * Two motion settings, standard or reduced, as plain constants with no fields.
 */
package motion;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
