package app.keyframe;

import app.keyframe.animation.Keyframe;

import java.util.List;

/**
 * Source of keyframes and of the interpolator built from them.
 */
public interface KeyframeTrack {
    Keyframe createInterpolator();

    List getKeyframes();

    boolean isStatic();
}
