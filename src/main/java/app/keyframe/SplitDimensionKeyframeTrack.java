/*
 * Combines two independent single-path factories, one per dimension, into one keyframe track. The
 * interpolator pairs the two separately built interpolators, and the track counts as static only
 * when both halves are.
 */
package app.keyframe;

import app.keyframe.animation.Keyframe;
import app.keyframe.animation.SplitDimensionKeyframe;

import java.util.List;

public final class SplitDimensionKeyframeTrack implements KeyframeTrack {
    public final SinglePathKeyframeFactory xFactory;
    public final SinglePathKeyframeFactory yFactory;

    public SplitDimensionKeyframeTrack(SinglePathKeyframeFactory singlePathKeyframeFactory, SinglePathKeyframeFactory singlePathKeyframeFactory2) {
        this.xFactory = singlePathKeyframeFactory;
        this.yFactory = singlePathKeyframeFactory2;
    }

    @Override // app.keyframe.KeyframeTrack
    public final Keyframe createInterpolator() {
        // Each call builds new interpolators from both factories, x first and then y.
        return new SplitDimensionKeyframe(this.xFactory.createInterpolator(), this.yFactory.createInterpolator());
    }

    @Override // app.keyframe.KeyframeTrack
    public final List getKeyframes() {
        // No combined keyframe list exists, so callers must not rely on this method for this
        // track.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.keyframe.KeyframeTrack
    public final boolean isStatic() {
        // A single moving dimension makes the whole track non-static; the y factory is checked
        // only if x is static.
        return this.xFactory.isStatic() && this.yFactory.isStatic();
    }
}
