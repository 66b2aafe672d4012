/*
 * Drives a side sheet's margin while a ValueAnimator runs. On each frame it computes a margin from
 * the animated fraction, hands it together with the shared layout params to the behavior's
 * delegate through k0, and then asks the sheet to lay out again.
 */
package app.ui.sidesheet;

import app.ui.sidesheet.a_2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior $sheetBehavior;
    public final ViewGroup.MarginLayoutParams $layoutParams;
    public final int $startMargin;
    public final View $sheet;

    public SideSheetAnimatorListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.$sheetBehavior = sideSheetBehavior;
        this.$layoutParams = marginLayoutParams;
        this.$startMargin = startMargin;
        this.$sheet = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        a_2 sheetDelegate = this.$sheetBehavior.a;
        // Interpolates the margin from its start value down to zero
        int margin = G9.a_2.c(animator.getAnimatedFraction(), this.$startMargin, 0);
        sheetDelegate.k0(this.$layoutParams, margin);
        // Changing layout params in place does not trigger a relayout of the view, so this request
        // makes the new margin take effect on the next layout pass.
        this.$sheet.requestLayout();
    }
}
