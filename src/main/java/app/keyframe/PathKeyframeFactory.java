/*
 * Builds one of several keyframe animation types over a shared item list, with the type chosen by
 * an integer kind fixed at construction.
 */
package app.keyframe;

import app.keyframe.base.BaseKeyframeFactory;

import app.keyframe.animation.FloatKeyframe;
import app.keyframe.animation.Keyframe;
import app.keyframe.animation.PathKeyframe;
import app.keyframe.animation.ScalarKeyframe;

import java.util.List;

public final class PathKeyframeFactory extends BaseKeyframeFactory {
    public final int kind;

    public PathKeyframeFactory(List list, int i) {
        // The base always receives 4 here, whatever kind is passed.
        super(list, 4);
        this.kind = i;
    }

    @Override // app.keyframe.base.BaseKeyframeFactory
    public final Keyframe createInterpolator() {
        // The kind picks both the class and its mode argument. For example, 3 gives PathKeyframe
        // with mode 1, and 5 gives ScalarKeyframe. Any other value, such as 6 or -1, falls to
        // FloatKeyframe with mode 2.
        switch (this.kind) {
            case 0:
                return new FloatKeyframe((List) this.items, 0);
            case 1:
                return new PathKeyframe((List) this.items, 0);
            case 2:
                return new FloatKeyframe((List) this.items, 1);
            case 3:
                return new PathKeyframe((List) this.items, 1);
            case 4:
                return new PathKeyframe((List) this.items, 2);
            case 5:
                return new ScalarKeyframe((List) this.items);
            default:
                return new FloatKeyframe((List) this.items, 2);
        }
    }
}
