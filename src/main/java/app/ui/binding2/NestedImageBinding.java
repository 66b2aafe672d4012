package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

import property.LazyProperty;
import androidx.viewbinding.ViewBinding;

/**
 * Holds images, texts, ratingView and the toolbar under a NestedScrollView root.
 */
public final class NestedImageBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final ToolbarBinding cueContent;

  public final ShapeableImageView thumbnailImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LazyProperty ratingView;

  /**
   * coverImage and iconImage are both ImageView, titleText and subtitleText both TextView, so
   * swaps compile; cueContent is last.
   */
  public NestedImageBinding(final NestedScrollView rootView,
      final ImageView coverImage, final ShapeableImageView thumbnailImage,
      final ImageView iconImage, final LazyProperty ratingView,
      final TextView titleText, final TextView subtitleText,
      final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.cueContent = cueContent;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingView = ratingView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
