/*
 * Holds the views of a screen under a NestedScrollView root: a second NestedScrollView, chip
 * TextViews, a chart image, a RecyclerView, a ViewPager2 and a ToolbarBinding. It only stores the
 * references passed to the constructor, and getView returns the outer scroll view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

/**
 * The birth chart screen (fragment_birth_chart): the four tab chips, the toolbar, the chart image,
 * the sun/moon/ascendant circle, the ask link and the pager of the chart's pages, under a
 * NestedScrollView.
 */
public final class MainPageBinding implements ViewProvider {

    /**
     * scrollView is the root that getView returns; nestedScroll is a separate field, not the root.
     */
    public final NestedScrollView scrollView;
    public final TextView garriLixChipPlanets;
    public final TextView txtViewAsk;
    public final TextView garriLixIdenty;
    public final ImageView imgViewChartImage;
    public final ToolbarBinding closeToolbar;
    public final NestedScrollView nestedScroll;
    public final RecyclerView recyclerViewCircleSign;
    public final TextView garriLixChipHouses;
    public final TextView garriLixChipAngles;
    public final ViewPager2 viewPager2;

    /**
     * The constructor order differs from the field order. The three chips and garriLixIdenty come
     * first, then closeToolbar, the image, nestedScroll, the circle list, txtViewAsk and the
     * pager. Because all the TextViews share a type, swapping two of them in a call still
     * compiles, so follow this parameter order exactly.
     */
    public MainPageBinding(NestedScrollView scrollView, TextView garriLixChipAngles, TextView garriLixChipHouses,
                           TextView garriLixChipPlanets, TextView garriLixIdenty, ToolbarBinding closeToolbar,
                           ImageView imgViewChartImage, NestedScrollView nestedScroll, RecyclerView recyclerViewCircleSign,
                           TextView txtViewAsk, ViewPager2 viewPager2) {
        this.scrollView = scrollView;
        this.garriLixChipAngles = garriLixChipAngles;
        this.garriLixChipHouses = garriLixChipHouses;
        this.garriLixChipPlanets = garriLixChipPlanets;
        this.garriLixIdenty = garriLixIdenty;
        this.closeToolbar = closeToolbar;
        this.imgViewChartImage = imgViewChartImage;
        this.nestedScroll = nestedScroll;
        this.recyclerViewCircleSign = recyclerViewCircleSign;
        this.txtViewAsk = txtViewAsk;
        this.viewPager2 = viewPager2;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
