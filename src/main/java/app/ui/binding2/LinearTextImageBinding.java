/*
 * Holds a LinearLayout root with one text view and one image view, as given to the constructor,
 * and returns the root from getView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

public final class LinearTextImageBinding implements ViewProvider {
  public final LinearLayout root;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * textView comes before imageView here, the reverse of the field order, so arguments must follow
   * this list.
   */
  public LinearTextImageBinding(final LinearLayout root, final TextView textView,
      final ImageView imageView) {
    this.root = root;

    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
