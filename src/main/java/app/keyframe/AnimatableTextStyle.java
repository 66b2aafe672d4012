/*
 * Holds up to nine keyframe sources that describe an animated text style: a static track, a
 * general track, and seven factories. It produces no content node of its own, because
 * createContent returns null, so the fields are only read by code that holds this object. The
 * no-argument constructor leaves every source null.
 */
package app.keyframe;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import app.animatable.AnimatableValue;

import app.layer.BaseLayer;

import app.animation.content.ContentNode;

public final class AnimatableTextStyle implements AnimatableValue {
    public final PathKeyframeFactory fillFactory;
    public final SinglePathKeyframeFactory heightFactory;
    public final PathKeyframeFactory opacityFactory;
    public final SinglePathKeyframeFactory sizeFactory;
    public final SinglePathKeyframeFactory strokeFactory;
    public final StaticKeyframeTrack staticTrack;
    public final KeyframeTrack track;
    public final SinglePathKeyframeFactory widthFactory;
    public final SinglePathKeyframeFactory textFactory;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean dirty = false;

    public AnimatableTextStyle() {
        // Every source is null, so readers of the fields must handle null.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments bind by position, not in field declaration order. The third goes to fillFactory,
     * the fourth to strokeFactory, the fifth to opacityFactory, then widthFactory, heightFactory,
     * textFactory and sizeFactory.
     */
    public AnimatableTextStyle(StaticKeyframeTrack staticKeyframeTrack, KeyframeTrack keyframeTrack, PathKeyframeFactory pathKeyframeFactory, SinglePathKeyframeFactory singlePathKeyframeFactory, PathKeyframeFactory pathKeyframeFactory2, SinglePathKeyframeFactory singlePathKeyframeFactory2, SinglePathKeyframeFactory singlePathKeyframeFactory3, SinglePathKeyframeFactory singlePathKeyframeFactory4, SinglePathKeyframeFactory singlePathKeyframeFactory5) {
        this.staticTrack = staticKeyframeTrack;
        this.track = keyframeTrack;
        this.fillFactory = pathKeyframeFactory;
        this.strokeFactory = singlePathKeyframeFactory;
        this.opacityFactory = pathKeyframeFactory2;
        this.widthFactory = singlePathKeyframeFactory2;
        this.heightFactory = singlePathKeyframeFactory3;
        this.textFactory = singlePathKeyframeFactory4;
        this.sizeFactory = singlePathKeyframeFactory5;
    }

    @Override // app.animatable.AnimatableValue
    public final ContentNode createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer baseLayer) {
        // Returning null means callers get no content node to add for this value.
        return null;
    }
}
