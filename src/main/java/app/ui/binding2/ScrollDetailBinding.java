package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import net.renvanix.TransportWrapper;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout under a ScrollView root; every field is final and set once.
 */
public final class ScrollDetailBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TransportWrapper actionSection;

  public final TransportWrapper bodySection;

  public final ToolbarBinding cueContent;

  public final ImageView coverImage;

  public final TransportWrapper footerSection;

  public final TransportWrapper headerSection;

  public final TextView titleText;

  /**
   * Arguments differ from field order: cueContent comes after headerSection, and the four
   * TransportWrapper arguments share a type, so a swap still compiles.
   */
  public ScrollDetailBinding(final ScrollView rootView,
      final TransportWrapper actionSection, final TransportWrapper bodySection,
      final ImageView coverImage, final TransportWrapper footerSection,
      final TransportWrapper headerSection, final ToolbarBinding cueContent,
      final TextView titleText) {
    this.rootView = rootView;
    this.actionSection = actionSection;
    this.bodySection = bodySection;
    this.cueContent = cueContent;
    this.coverImage = coverImage;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
