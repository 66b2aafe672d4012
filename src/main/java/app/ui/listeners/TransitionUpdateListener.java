/*
 * Feeds each frame of a float ValueAnimator into a ViewTransition. Kinds 1 and 2 pass the value to
 * applyProgress. Kind 0 and all other kinds set it as the alpha of each non-null first, second and
 * third view, so 0 makes them transparent and 1 opaque.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewTransition target;

    public TransitionUpdateListener(ViewTransition viewTransition, int i) {
        this.kind = i;
        this.target = viewTransition;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                // The animator must produce Float values; an integer animator would fail this cast
                // with ClassCastException.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ViewTransition viewTransition = this.target;
                View firstView = viewTransition.firstView;
                if (firstView != null) {
                    // The animated value is applied as is, so an animator running from 1 to 0
                    // fades these views out.
                    firstView.setAlpha(floatValue);
                }
                View secondView = viewTransition.secondView;
                if (secondView != null) {
                    secondView.setAlpha(floatValue);
                }
                View thirdView = viewTransition.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(floatValue);
                    return;
                }
                return;
            }
            case 1:
                // The progress kinds pass the value on unchanged; ViewTransition.applyProgress
                // decides how it is applied.
                this.target.applyProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                this.target.applyProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default: {
                // The default repeats kind 0's alpha update for any kind other than 0, 1 and 2.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ViewTransition viewTransition = this.target;
                View firstView = viewTransition.firstView;
                if (firstView != null) {
                    firstView.setAlpha(floatValue);
                }
                View secondView = viewTransition.secondView;
                if (secondView != null) {
                    secondView.setAlpha(floatValue);
                }
                View thirdView = viewTransition.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(floatValue);
                    return;
                }
                return;
            }
        }
    }
}
