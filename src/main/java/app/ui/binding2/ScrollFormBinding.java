/*
 * Holds a ScrollView root with a title, a subtitle and two nested bindings for included chart and
 * circle layouts, stored as given; getView returns the ScrollView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.contract.ViewProvider;
import com.ellano.app.databinding.IncludeSelvitecChartBinding;
import com.ellano.app.databinding.IncludeSelvitecCircleBinding;

public final class ScrollFormBinding implements ViewProvider {
  public final ScrollView root;

  public final IncludeSelvitecChartBinding contentBinding;

  public final IncludeSelvitecCircleBinding headerBinding;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * headerBinding takes the circle include and contentBinding the chart include, matching their
   * declared types.
   */
  public ScrollFormBinding(final ScrollView root, final IncludeSelvitecChartBinding contentBinding,
      final IncludeSelvitecCircleBinding headerBinding, final TextView subtitleView,
      final TextView titleView) {
    this.root = root;

    this.contentBinding = contentBinding;

    this.headerBinding = headerBinding;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
