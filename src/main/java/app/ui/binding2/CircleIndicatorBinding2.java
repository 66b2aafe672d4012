package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.contract.ViewProvider;
import footer.FooterBinding;
import me.relex.circleindicator.CircleIndicator3;

/**
 * A pager with a circle indicator, plus nested footer and toolbar bindings. getView returns this
 * root, and the nested bindings keep their own roots.
 */
public final class CircleIndicatorBinding2 implements ViewProvider {
  public final ConstraintLayout root;

  public final CircleIndicator3 indicator;

  public final FooterBinding stateBinding;

  public final ToolbarBinding toolbarBinding;

  public final ViewPager2 pager;

  public CircleIndicatorBinding2(final ConstraintLayout root, final CircleIndicator3 indicator,
      final FooterBinding stateBinding, final ToolbarBinding toolbarBinding,
      final ViewPager2 pager) {
    this.root = root;

    this.indicator = indicator;
    this.stateBinding = stateBinding;
    this.toolbarBinding = toolbarBinding;
    this.pager = pager;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
