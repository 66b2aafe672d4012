package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The redeem-code screen (fragment_redeem_code): four description texts, the cover image, the
 * paywall button and the toolbar under a ScrollView root; every field is final and set once.
 */
public final class ScrollDetailBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TextView actionSection;

  public final TextView bodySection;

  public final ToolbarBinding cueContent;

  public final ImageView coverImage;

  public final TextView footerSection;

  public final TextView headerSection;

  public final TextView txtViewPaywall;

  /**
   * Arguments differ from field order: cueContent comes after headerSection, and the four
   * TextView sections share a type, so a swap still compiles.
   */
  public ScrollDetailBinding(final ScrollView rootView,
      final TextView actionSection, final TextView bodySection,
      final ImageView coverImage, final TextView footerSection,
      final TextView headerSection, final ToolbarBinding cueContent,
      final TextView txtViewPaywall) {
    this.rootView = rootView;
    this.actionSection = actionSection;
    this.bodySection = bodySection;
    this.cueContent = cueContent;
    this.coverImage = coverImage;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
    this.txtViewPaywall = txtViewPaywall;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
