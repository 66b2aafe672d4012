/*
 * One AnimatorListenerAdapter whose kind, fixed at construction, decides what it does to a shared
 * ViewTransition at animation start and end. Depending on kind, it shows or hides the transition's
 * first, second, third, side or slide views, moves its state through setState, or restarts the
 * ProgressView's animator toward 0 or 1 over 250 ms. Kinds outside 0 to 5 fall to the default
 * branches, which add nothing at end and show the side view at start.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * The transition whose views, visible flag and state the branches read and change.
     */
    public final ViewTransition target;

    public TransitionListener(ViewTransition viewTransition, int i) {
        this.kind = i;
        this.target = viewTransition;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                ViewTransition viewTransition = this.target;
                View firstView = viewTransition.firstView;
                if (firstView != null) {
                    // INVISIBLE, not GONE, so the hidden views keep their layout space.
                    firstView.setVisibility(View.INVISIBLE);
                }
                View secondView = viewTransition.secondView;
                if (secondView != null) {
                    secondView.setVisibility(View.INVISIBLE);
                }
                View thirdView = viewTransition.thirdView;
                if (thirdView != null) {
                    thirdView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            case 1:
            default:
                // AnimatorListenerAdapter's end hook is empty, so kind 1 and unknown kinds do
                // nothing here.
                super.onAnimationEnd(animator);
                return;
            case 2:
                // Kinds 2 and 3 reset the transition to state 0 at end, after setting it to 4 at
                // start.
                this.target.setState(0);
                return;
            case 3:
                this.target.setState(0);
                return;
            case 4: {
                View sideView = this.target.sideView;
                if (sideView != null) {
                    sideView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
            case 5: {
                View slideView = this.target.slideView;
                if (slideView != null) {
                    slideView.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        // Only kind 1 reads this; the third view stays hidden unless the transition is marked
        // visible.
        int thirdVisibility = View.INVISIBLE;
        ViewTransition viewTransition = this.target;
        switch (kind) {
            case 0: {
                View view = viewTransition.progressView;
                // Runs only while the transition is not visible; otherwise kind 0 leaves the
                // progress animator alone at start.
                if ((view instanceof ProgressView) && !viewTransition.visible) {
                    ProgressView progressView = (ProgressView) view;
                    ValueAnimator valueAnimator = progressView.progressAnimator;
                    if (valueAnimator.isStarted()) {
                        if (valueAnimator.isStarted()) {
                            // Cancelling first lets the animator be re-aimed. The new run starts
                            // from the bar's current progress, so a bar at 0.6 animates from 0.6
                            // to 0 rather than jumping.
                            valueAnimator.cancel();
                        }
                    }
                    valueAnimator.setFloatValues(progressView.currentProgress, 0.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                    return;
                }
                return;
            }
            case 1: {
                View firstView = viewTransition.firstView;
                if (firstView != null) {
                    firstView.setVisibility(View.VISIBLE);
                }
                View secondView = viewTransition.secondView;
                if (secondView != null) {
                    secondView.setVisibility(View.VISIBLE);
                }
                View thirdView = viewTransition.thirdView;
                if (thirdView != null) {
                    if (viewTransition.visible) {
                        thirdVisibility = View.VISIBLE;
                    }
                    thirdView.setVisibility(thirdVisibility);
                }
                View view = viewTransition.progressView;
                if ((view instanceof ProgressView) && !viewTransition.visible) {
                    ProgressView progressView = (ProgressView) view;
                    ValueAnimator valueAnimator = progressView.progressAnimator;
                    if (valueAnimator.isStarted()) {
                        if (valueAnimator.isStarted()) {
                            valueAnimator.cancel();
                        }
                    }
                    // Clears the reversed flag, then fills from the current progress up to 1; for
                    // example, 0.3 to 1 over 250 ms.
                    progressView.reversed = false;
                    valueAnimator.setFloatValues(progressView.currentProgress, 1.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                    return;
                }
                return;
            }
            case 2:
                viewTransition.setState(4);
                return;
            case 3:
                viewTransition.setState(4);
                return;
            case 4: {
                View slideView = viewTransition.slideView;
                if (slideView != null) {
                    slideView.setVisibility(View.VISIBLE);
                    View shiftedView = viewTransition.slideView;
                    // Places the slide view one full width to the right and scrolls its content by
                    // the same width; for example, 320 px each for a view 320 px wide.
                    shiftedView.setTranslationX(shiftedView.getWidth());
                    View scrolledView = viewTransition.slideView;
                    scrolledView.scrollTo(scrolledView.getWidth(), 0);
                    return;
                }
                return;
            }
            default: {
                // The default covers kind 5 and any unknown kind.
                View sideView = viewTransition.sideView;
                if (sideView != null) {
                    sideView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
