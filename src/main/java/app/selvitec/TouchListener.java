/*
 * One listener class serves three touch handlers, chosen by a kind fixed at construction.
 */
package app.selvitec;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

// Picks the touch handler by kind; kind 0 consumes every touch.
public final class TouchListener implements View.OnTouchListener {

    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 1 goes to BrazeFeedFragment.t, and any other nonzero kind, negatives included, goes
        // to BrazeXamarinFormsFeedFragment.a. The returned boolean tells Android whether the touch
        // was consumed.
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return BrazeFeedFragment.t(view, motionEvent);
            default:
                return BrazeXamarinFormsFeedFragment.a(view, motionEvent);
        }
    }
}
