/*
 * Holds a RelativeLayout root with a ViewPager2, an IndefinitePagerIndicator, an ImageView and a
 * ToolbarBinding header, all passed to the constructor; getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class PagerCarouselBinding implements ViewProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Stored next to viewPager but not linked to it by this class.
     */
    @NonNull
    public final IndefinitePagerIndicator pagerIndicator;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ToolbarBinding headerBinding;

    @NonNull
    public final ViewPager2 viewPager;

    public PagerCarouselBinding(@NonNull RelativeLayout rootLayout, @NonNull IndefinitePagerIndicator pagerIndicator, @NonNull ImageView imageView, @NonNull ToolbarBinding headerBinding, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.pagerIndicator = pagerIndicator;
        this.imageView = imageView;
        this.headerBinding = headerBinding;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
