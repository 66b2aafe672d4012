/*
 * Mutable static integer identifiers for string resources, one field per name, each value
 * distinct.
 */
package app.resources3;

public abstract class StringResources {
	public static int story_share_btn = 2132018019;
	public static int story_go = 2132018018;
	public static int share_story = 2132017973;
	public static int join_premium = 2132017604;
	public static int premium_text = 2132017882;
}
