/*
 * Ripple color helpers. ensureVisibleColor maps a null ColorStateList to a transparent one, and
 * resolveColor looks up the color a list gives for a state set and doubles its alpha. The int
 * arrays are state sets passed to getColorForState.
 */
package app.ripple;

import androidx.core.graphics.ColorUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public abstract class RippleColors {
    public static final boolean USE_FRAMEWORK_RIPPLE = true;
    public static final int[] STATE_ENABLED_PRESSED = {16842910, 16842919};
    public static final int[] STATE_SELECTED_HOVERED_FOCUSED = {16842913, 16843623, 16842908};
    public static final int[] STATE_SELECTED_HOVERED = {16842913, 16843623};
    public static final int[] STATE_SELECTED_FOCUSED = {16842913, 16842908};
    public static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};
    public static final int[] STATE_SELECTED = {16842913};
    public static final int[] STATE_HOVERED_FOCUSED = {16843623, 16842908};
    public static final int[] STATE_PRESSED = {16842919};
    public static final int[] STATE_HOVERED = {16843623};
    public static final int[] STATE_FOCUSED = {16842908};

    // A null list becomes a fully transparent color; otherwise the list is returned unchanged.
    public static ColorStateList ensureVisibleColor(ColorStateList rippleColor) {
        if (rippleColor == null) {
            // The result is a single-color list, so every state resolves to 0.
            return ColorStateList.valueOf(0);
        }
        if (USE_FRAMEWORK_RIPPLE && Build.VERSION.SDK_INT <= 27 && Color.alpha(rippleColor.getDefaultColor()) == 0) {
            int[] other = STATE_ENABLED_PRESSED;
            int otherStateColor = rippleColor.getColorForState(other, 0);
            if (Color.alpha(otherStateColor) != 0) {
                return rippleColor;
            }
        }
        return rippleColor;
    }

    // Color for the given states with its alpha doubled, capped at 255.
    public static int resolveColor(ColorStateList colorStateList, int[] stateSet) {
        int color;
        if (colorStateList != null) {
            // Falls back to the list's default color when no entry matches the given states.
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        } else {
            // A null list resolves to 0, which stays 0 after the alpha step.
            color = 0;
        }
        if (USE_FRAMEWORK_RIPPLE) {
            // Example: alpha 64 becomes 128; alpha 200 would be 400 and is capped to 255; alpha 0
            // stays 0.
            int adjustedAlpha = Math.min(Color.alpha(color) * 2, 255);
            // Only the alpha byte is replaced; the red, green and blue bits keep their values.
            return ColorUtils.setAlphaComponent(color, adjustedAlpha);
        }
        return color;
    }
}
