/*
 * Holds a RelativeLayout root with a ViewPager2, an IndefinitePagerIndicator and two nested
 * bindings: a FooterBinding status area and a ToolbarBinding header. Everything comes through the
 * constructor, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;


public final class IndicatorPagerBinding implements ViewProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * This class stores the indicator but does not attach it to viewPager.
     */
    @NonNull
    public final IndefinitePagerIndicator pagerIndicator;

    @NonNull
    public final FooterBinding statusBinding;

    @NonNull
    public final ToolbarBinding headerBinding;

    @NonNull
    public final ViewPager2 viewPager;

    public IndicatorPagerBinding(@NonNull RelativeLayout rootLayout, @NonNull IndefinitePagerIndicator pagerIndicator, @NonNull FooterBinding statusBinding, @NonNull ToolbarBinding headerBinding, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.pagerIndicator = pagerIndicator;
        this.statusBinding = statusBinding;
        this.headerBinding = headerBinding;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
