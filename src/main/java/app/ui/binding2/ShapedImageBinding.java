/*
 * Holds a ConstraintLayout card with a ShapeableImageView and three texts. variant records the
 * layout: the caller sets it in one constructor, and the other fixes it at 3.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageBinding implements ViewProvider {
  public final ConstraintLayout root;

  public final TextView caption;

  public final ShapeableImageView shapedImage;

  public final TextView subtitle;

  public final TextView title;

  // Which layout this binding was bound from.
  public final int variant;

  public ShapedImageBinding(final ConstraintLayout root, final ShapeableImageView shapedImage,
      final TextView title, final TextView subtitle, final TextView caption, final int variant) {
    this.variant = variant;

    this.root = root;
    this.shapedImage = shapedImage;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  /**
   * Fixes variant 3 and takes title before shapedImage and no variant argument, unlike the other
   * constructor.
   */
  public ShapedImageBinding(final ConstraintLayout root, final TextView title,
      final ShapeableImageView shapedImage, final TextView subtitle, final TextView caption) {
    this.variant = 3;

    this.root = root;
    this.title = title;
    this.shapedImage = shapedImage;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  public View getView() {
    // All variants return root.
    switch (variant) {
      case 0:
      case 1:
      case 2:
      case 3:
        return this.root;
      default:
        return this.root;
    }
  }

}
