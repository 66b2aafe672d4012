/*
 * Defines a keyframe source that can build an interpolating animation, expose its raw keyframes,
 * and report whether it is static.
 */
package app.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface KeyframeTrack {
    BaseKeyframeAnimation createInterpolator();

    List getKeyframes();

    boolean isStatic();
}
