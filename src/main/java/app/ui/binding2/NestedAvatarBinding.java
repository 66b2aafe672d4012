package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a cover, avatar, three texts and the toolbar under a NestedScrollView root.
 */
public final class NestedAvatarBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final ImageView coverImage;

  public final ShapeableImageView avatarImage;

  public final ToolbarBinding cueContent;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * cueContent comes between subtitleText and footerText; the three TextView arguments can be
   * swapped without an error.
   */
  public NestedAvatarBinding(final NestedScrollView rootView,
      final ImageView coverImage, final ShapeableImageView avatarImage,
      final TextView titleText, final TextView subtitleText,
      final ToolbarBinding cueContent, final TextView footerText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cueContent = cueContent;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
