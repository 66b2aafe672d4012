package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * A pager and its indicator under a LinearLayout root. There is no bind method, so it is built
 * through the constructor from views already found.
 */
public final class IndicatorPagerBinding2 implements ViewProvider {
  public final LinearLayout root;

  public final IndefinitePagerIndicator indicator;

  public final ViewPager2 pager;

  public IndicatorPagerBinding2(final LinearLayout root, final IndefinitePagerIndicator indicator,
      final ViewPager2 pager) {
    this.root = root;

    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
