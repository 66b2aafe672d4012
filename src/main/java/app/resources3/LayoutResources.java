/*
 * Mutable static layout resource identifiers; include_story_premium here differs in value from
 * IdResources.include_story_premium.
 */
package app.resources3;

public abstract class LayoutResources {
	public static int include_story_view_item = 2131558700;
	public static int pausable_progress = 2131558887;
	public static int include_story_premium = 2131558699;
	public static int fragment_story_display = 2131558611;
}
