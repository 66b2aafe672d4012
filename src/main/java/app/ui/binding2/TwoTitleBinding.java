/*
 * Holds a ConstraintLayout root with a title text and a count text, passed to the constructor
 * title first, and returns the root from getView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

public final class TwoTitleBinding implements ViewProvider {
  public final ConstraintLayout root;

  public final TextView countView;

  public final TextView titleView;

  public TwoTitleBinding(final ConstraintLayout root, final TextView titleView,
      final TextView countView) {
    this.root = root;

    this.titleView = titleView;
    this.countView = countView;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
