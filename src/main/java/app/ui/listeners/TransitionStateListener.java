/*
 * Keeps a ViewTransition's state in step with an animator. Start always sets state 3, and end sets
 * 1 for kind 0 or 2 for every other kind. After the state change at end, a pending end action is
 * posted to the view and the flag is cleared, so the action runs once per request and only later,
 * outside this callback.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TransitionStateListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ViewTransition target;
    public final PostingView view;

    public TransitionStateListener(ViewTransition viewTransition, PostingView postingView, int i) {
        this.kind = i;
        this.target = viewTransition;
        this.view = postingView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                ViewTransition viewTransition = this.target;
                viewTransition.setState(1);
                if (viewTransition.pendingEnd) {
                    // View.post queues the runnable on the view's message queue instead of running
                    // it inside this callback.
                    this.view.post(viewTransition.endRunnable);
                    // Clearing the flag stops the same runnable from being posted again at the
                    // next animation end.
                    viewTransition.pendingEnd = false;
                    return;
                }
                return;
            }
            case 1: {
                ViewTransition viewTransition = this.target;
                viewTransition.setState(2);
                if (viewTransition.pendingEnd) {
                    this.view.post(viewTransition.endRunnable);
                    viewTransition.pendingEnd = false;
                    return;
                }
                return;
            }
            default: {
                ViewTransition viewTransition = this.target;
                // Same as kind 1; every kind other than 0 lands here.
                viewTransition.setState(2);
                if (viewTransition.pendingEnd) {
                    this.view.post(viewTransition.endRunnable);
                    viewTransition.pendingEnd = false;
                    return;
                }
                return;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.target.setState(3);
                return;
            case 1:
                this.target.setState(3);
                return;
            default:
                this.target.setState(3);
                return;
        }
    }
}
