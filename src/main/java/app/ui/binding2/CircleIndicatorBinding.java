/*
 * Holds a ConstraintLayout root with a ViewPager2, a CircleIndicator3 and a ToolbarBinding header,
 * all passed to the constructor; getView returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

import me.relex.circleindicator.CircleIndicator3;

public final class CircleIndicatorBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This class only stores the indicator and does not link it to viewPager.
     */
    @NonNull
    public final CircleIndicator3 circleIndicator;

    @NonNull
    public final ToolbarBinding headerBinding;

    @NonNull
    public final ViewPager2 viewPager;

    public CircleIndicatorBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircleIndicator3 circleIndicator, @NonNull ToolbarBinding headerBinding, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.circleIndicator = circleIndicator;
        this.headerBinding = headerBinding;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
