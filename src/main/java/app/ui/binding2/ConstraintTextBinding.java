/*
 * Holds a ConstraintLayout root with a title and a subtitle TextView; with no lookup method, the
 * caller supplies all three views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * subtitleText comes before titleText and both are TextView, so swapped arguments still compile.
   */
  public ConstraintTextBinding(final ConstraintLayout rootView,
      final TextView subtitleText, final TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
