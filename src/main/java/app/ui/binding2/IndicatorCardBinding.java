package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Card that holds a ViewPager2 with an IndefinitePagerIndicator, an cueContent, and a nested
 * ToolbarBinding stored in the field named cueContent.
 */
public final class IndicatorCardBinding implements ViewProvider {

    public final CardView card;
    public final ImageView image;
    public final IndefinitePagerIndicator pagerIndicator;
    public final ToolbarBinding cueContent;
    public final ViewPager2 viewPager;

    /**
     * The indicator comes before image here, unlike in the field list.
     */
    public IndicatorCardBinding(CardView card, IndefinitePagerIndicator pagerIndicator, ImageView image,
                                ToolbarBinding cueContent, ViewPager2 viewPager) {
        this.card = card;
        this.pagerIndicator = pagerIndicator;
        this.image = image;
        this.cueContent = cueContent;
        this.viewPager = viewPager;
    }

    @Override
    public final View getView() {
        return this.card;
    }
}
