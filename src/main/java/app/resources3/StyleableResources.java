package app.resources3;

public abstract class StyleableResources {
	public static int[] StoriesProgressView = {2130969672};
	/**
	 * Left at 0, the index of the single attribute in StoriesProgressView.
	 */
	public static int StoriesProgressView_progressCount;
}
