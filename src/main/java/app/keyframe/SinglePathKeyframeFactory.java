/*
 * Builds a SinglePathKeyframe over the base item list on each call, so every call returns a new
 * instance.
 */
package app.keyframe;

import app.keyframe.base.BaseKeyframeFactory;

import app.keyframe.animation.SinglePathKeyframe;

import java.util.List;

public final class SinglePathKeyframeFactory extends BaseKeyframeFactory {
    @Override // app.keyframe.base.BaseKeyframeFactory
    public final SinglePathKeyframe createInterpolator() {
        // The items must be a List; any other type throws ClassCastException here.
        return new SinglePathKeyframe((List) this.items);
    }

    public SinglePathKeyframeFactory(Object obj, int i) {
        super(obj, i);
    }
}
