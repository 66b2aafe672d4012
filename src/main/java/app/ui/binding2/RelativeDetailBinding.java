/*
 * Holds a RelativeLayout root with a FooterBinding section, an image, three TextViews and a
 * toolbar binding, all supplied by the caller since the class has no lookup method.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import footer.FooterBinding;
import androidx.viewbinding.ViewBinding;

public final class RelativeDetailBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FooterBinding detailSection;

  public final ImageView iconImage;

  public final ToolbarBinding cueContent;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView captionText;

  /**
   * subtitleText, titleText and captionText are TextView at positions one, two and four, so swaps
   * compile; each field is assigned by name, not by position.
   */
  public RelativeDetailBinding(final RelativeLayout rootView,
      final TextView subtitleText, final TextView titleText,
      final ImageView iconImage, final TextView captionText,
      final FooterBinding detailSection, final ToolbarBinding cueContent) {
    this.rootView = rootView;
    this.detailSection = detailSection;
    this.iconImage = iconImage;
    this.cueContent = cueContent;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.captionText = captionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
