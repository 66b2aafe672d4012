/*
 * Static integer identifiers for color resources; the fields are not final, so assignments
 * elsewhere can change them.
 */
package app.resources3;

public abstract class ColorResources {
	public static int progress_max_active = 2131100560,
			progress_primary = 2131100561,
			progress_secondary = 2131100562;
	public static int white = 2131100586;
	public static int gray_scale = 2131099873;
}
