package app.graphics.shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {
	public final Path shadowPath = new Path();

	public final Paint clearPaint = new Paint();
	public final Paint fillPaint;
	public final Paint fillPaintCopy;
	public final Paint shadowPaint = new Paint();

	public int darkShadowColor;
	public int midShadowColor;
	public int lightShadowColor;

	/**
	 * Color values for a three-stop shadow gradient.
	 */
	public static final int[] threeColors = new int[3];
	/**
	 * Positions for a three-stop shadow gradient.
	 */
	public static final float[] threeStops = new float[]{0f, .5f, 1f};

	/**
	 * Color values for a four-stop shadow gradient.
	 */
	public static final int[] fourColors = new int[4];
	/**
	 * Positions for a four-stop shadow gradient.
	 */
	public static final float[] fourStops = new float[]{0f, 0f, .5f, 1f};

	public ShadowPainter() {
		// Runs before fillPaint is assigned. It only touches shadowPaint, which its field
		// initializer has already built.
		setBaseColor(Color.BLACK);

		clearPaint.setColor(Color.TRANSPARENT);

		fillPaint = new Paint(Paint.DITHER_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		// Copied after the style is set, so the copy also dithers and fills.
		fillPaintCopy = new Paint(fillPaint);
	}

	/**
	 * Sets the shadow colors derived from the given base color.
	 *
	 * @param color the base color of the shadow, its alpha is replaced
	 */
	public final void setBaseColor(int color) {
		// Alpha is (int)(.27 * 255) = 68 of 255. The mid color gets (int)(.08 * 255) = 20, and the
		// light color gets 0.
		darkShadowColor = ColorUtils.setAlphaComponent(color, (int) (.27 * 255));

		midShadowColor = ColorUtils.setAlphaComponent(color, (int) (.08 * 255));
		lightShadowColor = ColorUtils.setAlphaComponent(color, 0);

		shadowPaint.setColor(darkShadowColor);
	}
}
