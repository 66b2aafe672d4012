package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

/**
 * Main page under a NestedScrollView that itself contains a second NestedScrollView. It also holds
 * a RecyclerView, a ViewPager2, a hero image, five text views and a toolbar.
 */
public final class MainPageBinding implements ViewProvider {

    public final NestedScrollView scrollView;
    public final TextView captionText;
    public final TextView counterText;
    public final TextView footerText;
    public final ImageView heroImage;
    public final ToolbarBinding inner;
    public final NestedScrollView nestedScroll;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * There are eleven positional arguments, five of them TextViews. Swapping two still compiles,
     * so match the names carefully.
     */
    public MainPageBinding(NestedScrollView scrollView, TextView titleText, TextView subtitleText,
                           TextView captionText, TextView footerText, ToolbarBinding inner,
                           ImageView heroImage, NestedScrollView nestedScroll, RecyclerView recyclerView,
                           TextView counterText, ViewPager2 viewPager) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.inner = inner;
        this.heroImage = heroImage;
        this.nestedScroll = nestedScroll;
        this.recyclerView = recyclerView;
        this.counterText = counterText;
        this.viewPager = viewPager;
    }

    /**
     * Returns the outer scrollView, never nestedScroll.
     */
    @Override
    public final View getView() {
        return this.scrollView;
    }
}
