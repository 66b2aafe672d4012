package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

/**
 * Final references for a screen holding a RecyclerView and a ViewPager2 under a LinearLayout root.
 */
public final class CalendarPagerBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The NestedScrollView is a child here, not the root, so getView never returns it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final com.google.android.material.datepicker.c_2 calendarHeader;

    @NonNull
    public final ViewPager2 viewPager;

    public CalendarPagerBinding(@NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView, @NonNull com.google.android.material.datepicker.c_2 calendarHeader, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.calendarHeader = calendarHeader;
        this.viewPager = viewPager;
    }

    /**
     * Returns the LinearLayout root.
     */
    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
