package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.contract.ViewProvider;

/**
 * A photo screen with an embedded toolbar binding. getView returns this root, so the toolbar's own
 * root is reached only through toolbarBinding.
 */
public final class LinearPhotoBinding implements ViewProvider {
  public final LinearLayout root;

  public final ImageView imageView;

  public final ToolbarBinding toolbarBinding;

  public final TextView subtitleView;

  public final TextView titleView;

  public LinearPhotoBinding(final LinearLayout root, final ImageView imageView,
      final ToolbarBinding toolbarBinding, final TextView subtitleView, final TextView titleView) {
    this.root = root;

    this.imageView = imageView;
    this.toolbarBinding = toolbarBinding;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public View getView() {
    return this.root;
  }

}
