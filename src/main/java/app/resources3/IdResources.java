/*
 * Mutable static int fields, one per view identifier name; every value differs, so no two names
 * refer to the same view.
 */
package app.resources3;

public abstract class IdResources {
	public static int storyDisplayImage = 2131363141;
	public static int storyDisplayVideo = 2131363144;
	public static int storyDisplayVideoProgress = 2131363145;
	/**
	 * deeplink and deeplink2 are separate identifiers with adjacent values, not aliases; the same
	 * holds for guide and guide2.
	 */
	public static int deeplink = 2131362295;
	public static int guide = 2131362497;
	public static int brandIcon2 = 2131362033;
	public static int frameGlassEffect = 2131362480;
	public static int storiesProgressView = 2131363140;
	public static int front_progress = 2131362483;
	public static int max_progress = 2131362771;
	public static int storyDisplayNick = 2131363142;
	public static int storyDisplayProfilePicture = 2131363143;
	public static int storyOverlay = 2131363146;
	/**
	 * Same name as LayoutResources.include_story_premium but a different value, so the two are not
	 * interchangeable.
	 */
	public static int include_story_premium = 2131362663;
	public static int deeplink2 = 2131362296;
	public static int guide2 = 2131362498;
	public static int burc_number = 2131362053;
	public static int burc_name = 2131362052;
	public static int llButton = 2131362729;
	public static int premium_message = 2131362937;
	public static int premium_button = 2131362935;
	public static int shareLl = 2131363080;
	public static int share_story_btn = 2131363082;
	public static int txtViewTitle = 2131363387;
	public static int txtViewDesc = 2131363346;
	public static int previous = 2131362939;
	public static int next = 2131362854;
	public static int view = 2131363408;
	public static int burc_score = 2131362054;
}
