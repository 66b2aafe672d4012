/*
 * Wraps a fixed list of cues that serves two roles. As a keyframe track it builds an interpolator
 * from the list. As a subtitle it shows the whole list from time 0 with a single event at time 0.
 */
package app.keyframe;

import app.cue.Cue;

import app.keyframe.animation.Keyframe;
import app.keyframe.animation.PathKeyframe;
import app.keyframe.animation.StaticKeyframe;

import java.util.Collections;
import java.util.List;

import app.util.Assertions;

import app.text.Subtitle;

public final class StaticKeyframeTrack implements KeyframeTrack, Subtitle {
    public final List keyframes;

    public StaticKeyframeTrack(List list) {
        this.keyframes = list;
    }

    @Override // app.keyframe.KeyframeTrack
    public Keyframe createInterpolator() {
        List list = this.keyframes;
        // Only the first cue decides the interpolator type. An empty list throws
        // IndexOutOfBoundsException.
        if (((Cue) list.get(0)).isSingleValue()) {
            return new PathKeyframe(list, 1);
        }
        return new StaticKeyframe(list);
    }

    @Override // app.keyframe.KeyframeTrack
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override // app.keyframe.KeyframeTrack
    public boolean isStatic() {
        List list = this.keyframes;
        // Static only with exactly one cue that is single-valued. An empty list returns false
        // without reading any element.
        return list.size() == 1 && ((Cue) list.get(0)).isSingleValue();
    }

    // The whole list is shown from time 0 onward.
    @Override // app.text.Subtitle
    public List getCues(long j) {
        if (j >= 0) {
            return this.keyframes;
        }
        // Any negative time yields an empty list.
        return Collections.emptyList();
    }

    @Override // app.text.Subtitle
    public long getEventTime(int i) {
        // The only valid index is 0; any other index fails the argument check.
        Assertions.checkArgument(i == 0);
        return 0L;
    }

    @Override // app.text.Subtitle
    public int getEventTimeCount() {
        return 1;
    }

    @Override // app.text.Subtitle
    public int getNextEventTimeIndex(long j) {
        // Before time 0 the next event is index 0. At or after 0 the single event has already
        // passed, so -1 is returned.
        return j < 0 ? 0 : -1;
    }
}
